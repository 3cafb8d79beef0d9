package com.game.zmone.fruitsmania;

/**
 * Helpers for a 9x9 board read as fruits[x][y], where null means an empty cell.
 */
public class FruitGroupUtil {

	/**
	 * Shared static count of cells marked by markConnected; selectGroup resets it to 0 before each
	 * fill.
	 */
	public static int groupSize = 0;

	//If any fruit has a neighbour of the same group, starts the wobble on all pressed fruits.
	public static void pulseMatched(Board board, final float tileSize) {
		boolean firstMatch = false;

		for (int x = 0; x < 9; x++)
			for (int y = 0; y < 9; y++) {
				if (board.fruits[x][y] == null)
					continue;
				// Reset for every cell, so one cell's match does not carry over to the next.
				firstMatch = false;

				//check whether any neighbour has the same group
				if (x > 0 
						&& board.fruits[x - 1][y] != null
						&& board.fruits[x - 1][y].group == board.fruits[x][y].group)
					firstMatch = true;
				else if (x < 8
						&& board.fruits[x + 1][y] != null
						&& board.fruits[x + 1][y].group == board.fruits[x][y].group)
					firstMatch = true;
				else if (y > 0
						&& board.fruits[x][y - 1] != null
						&& board.fruits[x][y - 1].group == board.fruits[x][y].group)
					firstMatch = true;
				else if (y < 8
						&& board.fruits[x][y + 1] != null && board.fruits[x][y + 1].group == board.fruits[x][y].group)
					firstMatch = true;

				if (firstMatch) {
					//reuses x and y, so the outer loops end after this pass
					for (y = 0; y < 9; y++)
						for (x = 0; x < 9; x++) {
							// Indexes fruits[y][x] with the names swapped; both run 0 to 8, so
							// every cell is still visited.
							if (board.fruits[y][x] != null
									&& board.fruits[y][x].pressed) {
								board.fruits[y][x].setOrigin(tileSize / 2, tileSize / 2);
								board.fruits[y][x].addAction(ButtonActions
										.repeatingWobble());
								board.fruits[y][x].pressed = false;
								board.fruits[y][x].selected = true;
							}
						}
				}
			}
	}

	//Flood fills to add all nearby fruits that are the same colour group to be marked.
	public static void markConnected(Board board, int x, int y) {

		// An empty cell is neither counted nor marked.
		if (board.fruits[x][y] == null)
			return;

		// Each call adds 1, so a fruit with no matching neighbour gives a count of 1.
		groupSize++;
		board.fruits[x][y].active = true;

		//recur on left   
		if (x > 0 
				&& board.fruits[x - 1][y] != null
				&& board.fruits[x - 1][y].group == board.fruits[x][y].group
				&& !board.fruits[x - 1][y].isActive()) {
			// Neighbours are marked before the recursive call; together with the isActive check,
			// this keeps a cell from being entered through another path.
			board.fruits[x - 1][y].active = true;
			markConnected(board, x - 1, y);
		}
		//recur on right
		if (x < 8
				&& board.fruits[x + 1][y] != null
				&& board.fruits[x + 1][y].group == board.fruits[x][y].group
				&& !board.fruits[x + 1][y].isActive()) {
			board.fruits[x + 1][y].active = true;
			markConnected(board, x + 1, y);
		}
		//recur on bottom
		if (y > 0
				&& board.fruits[x][y - 1] != null
				&& board.fruits[x][y - 1].group == board.fruits[x][y].group
				&& !board.fruits[x][y - 1].isActive()) {
			board.fruits[x][y - 1].active = true;
			markConnected(board, x, y - 1);
		}
		//recur on top 
		if (y < 8
				&& board.fruits[x][y + 1] != null && board.fruits[x][y + 1].group == board.fruits[x][y].group
						&& !board.fruits[x][y + 1].isActive()) {
			board.fruits[x][y + 1].active = true;
			markConnected(board, x, y + 1);
		}
	}

	/**
	 * True when no fruit shares a group with the cell below or left of it; checking those two
	 * directions covers every adjacent pair once.
	 */
	public static boolean isStuck(Board board) {
		for (int x = 0; x < 9; x++)
			for (int y = 0; y < 9; y++) {
				if (board.fruits[x][y] == null)
					continue;
				int group = board.fruits[x][y].group;
				if (y > 0 && board.fruits[x][y - 1] != null
						&& group == board.fruits[x][y - 1].group)
					return false;
				else if (x > 0 && board.fruits[x - 1][y] != null
						&& group == board.fruits[x - 1][y].group)
					return false;
			}
		return true;
	}

	/**
	 * Marks the group at x,y, flips all of its cells when more than one was found, and returns its
	 * size. A lone fruit returns 1 and nothing flips; three connected fruits return 3 and all
	 * three flip.
	 */
	public static int selectGroup(Board board, int x, int y) {
		groupSize = 0;

		markConnected(board, x, y);
		boolean selectable = groupSize>1;
		for (int i = 0; i < 9; i++)
			for (int j = 0; j < 9; j++) {
				if (board.fruits[i][j] == null)
					continue;
				if(selectable && board.fruits[i][j].active)
					board.fruits[i][j].flipped = true;
				// Every active flag is cleared so the next markConnected starts from a clean
				// board.
				board.fruits[i][j].active = false;

			}
		return groupSize;
	}
}
