/*
 * Robolectric tests of TicTacToeGame on boards built from nine-character strings: the winner
 * codes, the winning line stored in PreferenceManager, and the computer's move choice.
 */
package com.evvitro.games;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeGameTest {

    /**
     * Index i is the cell, 0 to 8 row by row. A '.' leaves the cell empty, and any other character
     * goes to setMove as the mover.
     */
    private static TicTacToeGame board(String cells) {
        TicTacToeGame game = new TicTacToeGame();
        for (int i = 0; i < cells.length(); i++) {
            if (cells.charAt(i) != '.') {
                game.setMove(cells.charAt(i), i);
            }
        }
        return game;
    }

    @Test
    public void eachLineWinsAndStoresTheCodeNewActivityMapsToItsOverlay() {
        String[] lines = {"XXX......", "...XXX...", "......XXX", "X..X..X..", ".X..X..X.",
                "..X..X..X", "X...X...X", "..X.X.X.."};
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], 2, board(lines[i]).checkForWinner());
            assertEquals(lines[i], i + 1, PreferenceManager.getWinLine());
        }
        assertEquals(3, board("X.0X.0..0").checkForWinner());
        assertEquals(6, PreferenceManager.getWinLine());
    }

    @Test
    public void aFullBoardWithoutALineIsATieAndAnOpenOneGoesOn() {
        // A full board with no line gives 1, and emptying cell 8 turns the result into 0.
        assertEquals(1, board("X0XX000XX").checkForWinner());
        assertEquals(0, board("X0XX000X.").checkForWinner());
    }

    @Test
    public void theComputerTakesItsWinBeforeBlockingAndBlocksBeforeAnyOtherMove() {
        // The computer plays '0'. It takes 2 to complete its own top row rather than blocking X at
        // 5, then blocks X's top row at 2, and takes 8 when 8 is the only empty cell.
        assertEquals(2, board("00.XX....").getComputerMove());
        assertEquals(2, board("XX..0....").getComputerMove());
        assertEquals(8, board("X0XX000X.").getComputerMove());
    }
}
