/*
 * Keeps an ordered stack of ItemMenu screens, each wrapped in a ScreenNode inside a NodeList, with
 * the top of the stack at the tail. pushFrame appends a screen only if findFrame does not already
 * find it. removeFrame and clear both go through unlink. getBelowTop reads the node just before
 * the tail. Every method except getBelowTop and toString holds the private lock, and Java locks
 * are reentrant, so pushFrame and removeFrame can call findFrame while holding it.
 */
package unnamed;

public final class FrameStack {
	private final NodeList frames = new NodeList();

	private int frameCount = 0;

	private int depth = 0;

	private final Object lock = new Object();

	/**
	 * Searches linearly from head to tail, skips nodes that ScreenNode.isDetached reports, and
	 * returns the first node whose screen is the same object.
	 */
	private ScreenNode findFrame(ItemMenu frame) {
		synchronized (this.lock) {
			for (ScreenNode frameNode = (ScreenNode) this.frames.getHead(); frameNode != null; frameNode = ScreenNode
					.nextOf(frameNode)) {
				if (ScreenNode.screenOf(frameNode) == frame
						&& !ScreenNode.isDetached(frameNode)) {
					return frameNode;
				}
			}
			return null;
		}
	}

	// screen of the node before the last one
	public final ItemMenu getBelowTop() {
		ScreenNode last;
		if ((last = (ScreenNode) this.frames.getTail()) != null) {
			return ScreenNode.screenOf(ScreenNode.prevOf(last));
		} else {
			return null;
		}

	}

	public final boolean pushFrame(ItemMenu node) {
		synchronized (this.lock) {
			// Duplicates are rejected, so pushing a screen that is already on the stack returns
			// false and leaves the order unchanged.
			if (findFrame(node) == null) {
				ScreenNode newScreen = new ScreenNode(this, node);
				this.frames.add(newScreen);
				return true;
			}
			return false;
		}
	}

	public final boolean removeFrame(ItemMenu frame) {
		synchronized (this.lock) {
			ScreenNode frameNode;
			if ((frameNode = findFrame(frame)) != null) {
				unlink(frameNode);
				return true;
			} else {
				return false;
			}
		}
	}

	public final void clear() {
		synchronized (this.lock) {
			ScreenNode frameNode = (ScreenNode) this.frames.getTail();
			while (frameNode != null) {
				// The previous node is read before unlinking, so the walk from tail to head can
				// continue after the current node is removed.
				ScreenNode prevNode = ScreenNode.prevOf(frameNode);
				unlink(frameNode);
				frameNode = prevNode;
			}
		}
	}

	// xoa node ra khoi list
	private void unlink(ScreenNode node) {
		this.frames.remove(node);
	}

	public final String toString() {
		StringBuffer buffer = new StringBuffer("framesHandler :");
		ScreenNode node = (ScreenNode) this.frames.getTail();
		while (node != null) {
			String name = ScreenNode.screenOf(node).getClass()
					.getName();
			// Lists screens from top to bottom by simple class name, so a class named a.b.MainMenu
			// prints as "MainMenu".
			buffer.append("\n > ").append(
					name.substring(name.lastIndexOf('.') + 1));
			node = ScreenNode.prevOf(node);
		}
		return buffer.toString();
	}

}
