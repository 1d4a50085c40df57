/** Stand-in for the maker's jigsaw library (com.stark.jigsaw.puzzle): a layout with straight dividing lines. */
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int pieceCount, int theme) {
        super(pieceCount, theme, false);
    }
}
