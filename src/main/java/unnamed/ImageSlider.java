package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageSlider {

	private StyleFlags direction;

	private Image front;

	private Image back;

	private int offsetX;

	private int offsetY;

	public ImageSlider(StyleFlags direction) {
		this.direction = direction;
	}

	/**
	 * Places back one full image width or height off-screen. The edges are checked in the order
	 * left, right, top, bottom.
	 */
	public final void setImages(Image newFront, Image newBack) {
		front = newFront;
		back = newBack;
		offsetX = 0;
		offsetY = 0;

		if (direction.isFromLeft()) {
			offsetX = -back.getWidth();
		} else if (direction.isFromRight()) {
			offsetX = back.getWidth();
		} else if (direction.isFromTop()) {
			offsetY = -back.getHeight();
		} else if (direction.isFromBottom()) {
			offsetY = back.getHeight();
		}
	}

	/**
	 * Returns true once back has reached 0,0, e.g. 240 wide: 120, 60, 30, 15, 7, 3, 1, 0 takes
	 * eight draws.
	 */
	public final boolean draw(Graphics g) {// offset halves on every draw

		offsetX /= 2;
		offsetY /= 2;

		g.drawImage(front, 0, 0, 0);
		g.drawImage(back, offsetX, offsetY, 0);

		if (offsetX == 0 && offsetY == 0) {
			return true;
		} else {
			return false;
		}
	}

}
