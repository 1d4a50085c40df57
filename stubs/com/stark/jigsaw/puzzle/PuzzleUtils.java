/** Stand-in for the maker's jigsaw library (com.stark.jigsaw.puzzle): the layouts offered for a number of pictures. */
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** type 0 = slanted, otherwise straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        return type == 0 ? new NumberSlantLayout(pieceCount, theme) : new NumberStraightLayout(pieceCount, theme);
    }

    /** Every straight theme, then every slanted one. */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> list = new ArrayList<>();
        int themes = PuzzleLayout.themes(pieceCount).size();
        for (int type = 1; type >= 0; type--) {
            for (int theme = 0; theme < themes; theme++) {
                list.add(getPuzzleLayout(type, pieceCount, theme));
            }
        }
        return list;
    }
}
