package com.evvitro.games;

import java.util.Arrays;
import java.util.Random;

/**
 * Board model that New_Activity drives: nine cells, locations 0 to 8 row by row, each empty or
 * holding 'X' or '0' (the digit zero).
 */
public class TicTacToeGame {
    private static final int BOARD_SIZE = 9;
    private static final char HUMAN_PLAYER = 'X';
    private static final char COMPUTER_PLAYER = '0';
    private static final char OPEN_SPOT = ' ';
    /**
     * The eight lines in the order of the codes checkForWinner stores with putWinLine (1 to 8): the
     * rows from the top, the columns from the left, then the diagonals from the top left and from
     * the top right.
     */
    private static final int[][] LINES = {
            {0, 1, 2}, {3, 4, 5}, {6, 7, 8},
            {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
            {0, 4, 8}, {2, 4, 6}};

    private final char[] mBoard = new char[BOARD_SIZE];
    private final Random mRand = new Random();

    public TicTacToeGame() {
        clearBoard();
    }

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

    public void clearBoard() {
        Arrays.fill(mBoard, OPEN_SPOT);
    }

    public void setMove(char player, int location) {
        mBoard[location] = player;
    }

    /**
     * The free location the computer plays, placing nothing: the one that wins for '0' if there is
     * one, else the one that blocks a win for 'X', else a random free cell. The board must have a
     * free cell.
     */
    public int getComputerMove() {
        int move = lineCompletingMove(COMPUTER_PLAYER);
        if (move == -1) {
            move = lineCompletingMove(HUMAN_PLAYER);
        }
        while (move == -1 || mBoard[move] != OPEN_SPOT) {
            move = mRand.nextInt(BOARD_SIZE);
        }
        return move;
    }

    // The free cell of a line whose other two cells hold player, or -1.
    private int lineCompletingMove(char player) {
        for (int[] line : LINES) {
            int own = 0, free = -1;
            for (int cell : line) {
                if (mBoard[cell] == player) {
                    own++;
                } else if (mBoard[cell] == OPEN_SPOT) {
                    free = cell;
                }
            }
            if (own == 2 && free != -1) {
                return free;
            }
        }
        return -1;
    }

    /**
     * 0 while the game is open, 1 for a tie (full board, no line), 2 when 'X' has a line and 3
     * when '0' has one. A win stores the code of its line with PreferenceManager.putWinLine.
     */
    public int checkForWinner() {
        for (int i = 0; i < LINES.length; i++) {
            char first = mBoard[LINES[i][0]];
            if (first != OPEN_SPOT && first == mBoard[LINES[i][1]] && first == mBoard[LINES[i][2]]) {
                PreferenceManager.putWinLine(i + 1);
                return first == HUMAN_PLAYER ? 2 : 3;
            }
        }
        for (char cell : mBoard) {
            if (cell == OPEN_SPOT) {
                return 0;
            }
        }
        return 1;
    }
}
