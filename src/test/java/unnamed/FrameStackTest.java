/*
 * Unit tests of FrameStack and the NodeList of ScreenNodes beneath it, using plain ItemMenu
 * screens. They check that a screen can be on the stack only once, and that getBelowTop gives the
 * screen just under the top one. They also check that removing from the head, middle or tail
 * relinks the neighbours and keeps the rest in order.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FrameStackTest
{
    private final ItemMenu home = new ItemMenu();
    private final ItemMenu input = new FortuneScreenStub();
    private final ItemMenu result = new ItemMenu();

    /**
     * Its own class, so the toString check can show by class name that the middle screen is the
     * one removed.
     */
    private static final class FortuneScreenStub extends ItemMenu
    {
    }

    @Test
    public void aScreenAlreadyOnTheStackIsRejected()
    {
        FrameStack stack = new FrameStack();
        assertTrue(stack.pushFrame(home));
        // Pushing a screen that is already stacked returns false, and so does removing one that is
        // gone. Once removed, a screen can be pushed again.
        assertFalse(stack.pushFrame(home));
        assertTrue(stack.removeFrame(home));
        assertFalse(stack.removeFrame(home));
        assertTrue(stack.pushFrame(home));
    }

    @Test
    public void getTopIsTheScreenBelowTheTop()
    {
        FrameStack stack = new FrameStack();
        // Null while fewer than two screens are stacked.
        assertNull(stack.getBelowTop());
        stack.pushFrame(home);
        assertNull(stack.getBelowTop());
        stack.pushFrame(input);
        stack.pushFrame(result);
        assertSame(input, stack.getBelowTop());
        stack.removeFrame(result);
        assertSame(home, stack.getBelowTop());
    }

    @Test
    public void removingFromTheMiddleKeepsTheOthersInOrder()
    {
        FrameStack stack = new FrameStack();
        stack.pushFrame(home);
        stack.pushFrame(input);
        stack.pushFrame(result);
        stack.removeFrame(input);
        // One line under the header for each remaining frame, naming its class. Both survivors are
        // plain ItemMenus, so the stub is gone.
        assertEquals("framesHandler :\n > ItemMenu\n > ItemMenu", stack.toString());
        assertSame(home, stack.getBelowTop());
        stack.clear();
        assertEquals("framesHandler :", stack.toString());
        assertNull(stack.getBelowTop());
    }

    @Test
    public void nodeListRemovesHeadAndTail()
    {
        NodeList list = new NodeList();
        ScreenNode first = new ScreenNode(null, home);
        ScreenNode second = new ScreenNode(null, input);
        ScreenNode third = new ScreenNode(null, result);
        list.add(first);
        list.add(second);
        list.add(third);
        list.remove(first);
        assertSame(second, list.getHead());
        assertNull(second.getPrevious());
        list.remove(third);
        assertSame(second, list.getTail());
        assertNull(second.getNext());
        // Removing a node that is already out of the list leaves head and tail as they were.
        list.remove(third);
        assertSame(second, list.getHead());
    }
}
