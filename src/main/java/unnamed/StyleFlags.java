package unnamed;

/**
 * An immutable bitmask of the edges a slide comes in from: 1 top, 2 left, 4 right, 8 bottom. Each
 * test checks a single bit, so a combined value such as 33 (32 | 1) also answers true to isFromTop.
 */
public final class StyleFlags {
	public static final StyleFlags FROM_LEFT;
	public static final StyleFlags FROM_RIGHT;

	private byte bits;

	static {
		new StyleFlags((byte) 3);
		new StyleFlags((byte) 1);
		new StyleFlags((byte) 5);
		FROM_LEFT = new StyleFlags((byte) 2);
		new StyleFlags((byte) 16);
		FROM_RIGHT = new StyleFlags((byte) 4);
		new StyleFlags((byte) 10);
		new StyleFlags((byte) 8);
		new StyleFlags((byte) 12);
		new StyleFlags((byte) 32);
		new StyleFlags((byte) 33);
		new StyleFlags((byte) 34);
		new StyleFlags((byte) 48);
		new StyleFlags((byte) 36);
		new StyleFlags((byte) 40);
	}

	private StyleFlags(byte bits) {
		this.bits = bits;
	}

	public final boolean isFromTop() {
		if ((bits & 1) == 1) {
			return true;
		}
		return false;
	}

	public final boolean isFromBottom() {
		if ((bits & 8) == 8) {
			return true;
		}
		return false;
	}

	public final boolean isFromLeft() {
		if ((bits & 2) == 2) {
			return true;
		}
		return false;
	}

	public final boolean isFromRight() {
		if ((bits & 4) == 4) {
			return true;
		}
		return false;
	}
}
