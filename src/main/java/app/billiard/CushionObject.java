package app.billiard;

import android.graphics.Color;

/**
 * A striped ("o") ball: white, with a band of its colour around the middle of the texture.
 */
public class CushionObject extends Ball {

	public CushionObject(String name, int color, boolean dirty) {
		super(name, color, dirty);
	}

	@Override
	protected void paintTexture() {
		texture.eraseColor(Color.WHITE);
		// One row of pixels is filled once and reused for every band line.
		int[] row = new int[TEXTURE_SIZE];
		java.util.Arrays.fill(row, color);
		// With a size of 64 the band covers rows 16 to 47, the middle half.
		for (int y = TEXTURE_SIZE / 4; y < TEXTURE_SIZE * 3 / 4; y++) {
			texture.setPixels(row, 0, TEXTURE_SIZE, 0, y, TEXTURE_SIZE, 1);
		}
	}
}
