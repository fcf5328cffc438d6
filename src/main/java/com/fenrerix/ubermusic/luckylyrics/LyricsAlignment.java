package com.fenrerix.ubermusic.luckylyrics;

import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.math.Floats;
import com.fenrerix.core.lang.Levenshtein;

/**
 * LyricsAlignment implements the Levenshtein distance algorithm to
 * calculate a measure of similarity between two input lyrics strings.
 */
public class LyricsAlignment {

	private float distance = 0;
	private String lyrics;

	/**
	 * Creates a new lyrics alignment by calculating the distance between
	 * both lyrics texts interpreted as lines of text.
	 * @param lines1 lines 1
	 * @param lines2 lines 2
	 */
	public LyricsAlignment(final String lines1, final String lines2) {
		final String lines[] = collapseNewlines(lines1).split("\\r?\\n"), other[] = collapseNewlines(lines2).split("\\r?\\n");
		// cost[i][j] is the cheapest alignment of the first i lines with the first j lines.
		// Skipping a line costs 1, and pairing two lines costs their normalized edit distance,
		// between 0 and 1.
		final float cost[][] = new float[lines.length+1][other.length+1];
		final int move[][] = new int[lines.length+1][other.length+1];
		final int m = 0, n = 1, l = 2;
		int i, j;
		float repCost;
		int length1 = lines.length, length2 = other.length;
		for (i = 1; i <= length1; i++) cost[i][0] = i;
        for (j = 1; j <= length2; j++) cost[0][j] = j;
		for (i = 1; i <= length1; i++) {
			final String line = lines[i - 1];
			for (j = 1; j <= length2; j++) {
				final String otherLine = other[j - 1];
				final String normalizedLine = AudioMetaDataNormalizer.normalizeName(line, null);
				final String normalizedOtherLine = AudioMetaDataNormalizer.normalizeName(otherLine, null);
				final int levenshteinDistance = Levenshtein.distance(normalizedLine, normalizedOtherLine);
				// scale the line distance to [0, 1] by dividing by the length of the longer line
				repCost = (float) levenshteinDistance/Math.max(1, Math.max(normalizedLine.length(), normalizedOtherLine.length()));
				final float[] theCost = new float[3]; // m,n,l;
				theCost[m] = cost[i - 1][j] + 1;
				theCost[n] = cost[i][j - 1] + 1;
				theCost[l] = cost[i - 1][j - 1] + repCost;
				// The order m, n, l in the cost array decides ties, presumably by taking the
				// lowest index, which would prefer skipping over pairing when costs are equal.
				final int minIndex = Floats.minIndex(theCost);
				cost[i][j] = theCost[minIndex];
				move[i][j] = minIndex;
			}
		}
		// Dividing by the longer line count keeps identical texts at 0 and completely unrelated
		// texts at about 1. For example, 10 versus 12 lines with total cost 3 gives 0.25.
		this.distance = cost[length1][length2]/Math.max(length1, length2);
		i = length1;
		j = length2;
		final StringBuilder markup = new StringBuilder();
		// The backtrack stops at either edge, so unmatched leading lines are never visited, which
		// is harmless because only paired lines are emitted.
		while ((j > 0) && (i > 0)) {
			switch (move[i][j]) {
			case m:
				--i;
				break;
			case n:
				--j;
				break;
			case l:
				--i;
				--j;
				// The emitted line comes from the first text, not the second.
				markup.insert(0, lines[i]+"\n");
				break;
			}
		}
		this.lyrics = markup.toString();
	}
	
	/**
	 * Lyrics distance between 0+ and 1 (0 equals 100% match).
	 * @return distance value
	 */
	public float getDistance() {
		return distance;
	}
	
	/**
	 * Returns the lyrics representing the best alignment.
	 * @return lyrics
	 */
	public String getLyrics() {
		return lyrics;
	}
	
	/**
	 * Runs of '\n' collapse to one, so blank lines do not count as alignment steps. A "\r\n\r\n"
	 * sequence is not collapsed, because the '\r' breaks the run.
	 */
	private static String collapseNewlines(final String lineIn) {
		char lastC = 0;
        final StringBuilder result = new StringBuilder(lineIn.length());
        for (int i = 0; i < lineIn.length(); i++) {
            final char c = lineIn.charAt(i);
            if (c == '\n') {
                if (lastC != '\n') {
                	result.append(c);
                }
            }
            else {
            	result.append(c);
            }
            lastC = c;
        }
        return result.toString();		
	}
	
}
