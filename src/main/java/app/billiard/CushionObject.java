package app.billiard;

/**
 * A striped ("o") ball: white, with a band of its colour around the middle of the texture.
 */
public class CushionObject extends Ball {

	public CushionObject(String type, int color, boolean dirty) {
		super(type, color, dirty);
	}

	@Override
	protected void paintTexture() {
		texture.eraseColor(0xffffffff);
		int[] row = new int[TEXTURE_SIZE];
		java.util.Arrays.fill(row, color);
		for (int y = TEXTURE_SIZE / 4; y < TEXTURE_SIZE * 3 / 4; y++) {
			texture.setPixels(row, 0, TEXTURE_SIZE, 0, y, TEXTURE_SIZE, 1);
		}
	}
}
