/** Stand-in for the maker's jigsaw library (com.stark.jigsaw.puzzle): a layout with slanted dividing lines. */
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int pieceCount, int theme) {
        super(pieceCount, theme, true);
    }
}
