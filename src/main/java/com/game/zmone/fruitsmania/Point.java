/*
 * Mutable pair of integer coordinates, starting at the origin by default.
 */
package com.game.zmone.fruitsmania;

public class Point {
	public int x;
	public int y;
	
	public Point() {
		x = 0;
		y = 0;
	}
	
    public Point(int x, int y) {
		super();
		this.x = x;
		this.y = y;
	}

}
