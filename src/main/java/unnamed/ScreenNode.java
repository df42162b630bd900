/*
 * Links one screen into a doubly linked list through the ListNode accessors and records the
 * FrameStack it was made for. The static helpers read a node's screen, its neighbours and whether
 * its owner is null. screenOf accepts null, while the others need a node, and the neighbour casts
 * expect every linked node to be a ScreenNode.
 */
package unnamed;

/**
 * FrameStack's list node for one screen.
 */
public final class ScreenNode implements ListNode {
   private FrameStack owner;
   private final ItemMenu screen;
   private ListNode next;
   private ListNode previous;

   public ScreenNode(FrameStack owner, ItemMenu screen) {
      this.owner = owner;
      this.screen = screen;
   }

   public static ItemMenu screenOf(ScreenNode node) {
      return node == null ? null : node.screen;
   }

   public static ScreenNode nextOf(ScreenNode node) {
      return (ScreenNode)node.next;
   }

   public static ScreenNode prevOf(ScreenNode node) {
      return (ScreenNode)node.previous;
   }

   public static boolean isDetached(ScreenNode node) {
      return node.owner == null;
   }

   public ListNode getNext() {
      return this.next;
   }

   public void setNext(ListNode node) {
      this.next = node;
   }

   public ListNode getPrevious() {
      return this.previous;
   }

   public void setPrevious(ListNode node) {
      this.previous = node;
   }
}
