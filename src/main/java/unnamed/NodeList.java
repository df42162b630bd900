/*
 * A doubly linked list of ListNode objects that keeps head, tail and a count. The links live in
 * the nodes themselves, so a node can be in only one NodeList at a time. Removal finds the node by
 * identity before it unlinks it.
 */
package unnamed;

public final class NodeList {
   private ListNode head;
   private ListNode tail;
   private int size;
   public final ListNode getHead() {
      return head;
   }

   public final ListNode getTail() {
      return tail;
   }

   /**
    * The first node becomes both head and tail with size 1; later nodes go after the tail. The
    * next link is cleared in both cases.
    */
   public final void add(ListNode node) {
      if(this.head == null) {
         this.tail = node;
         this.head = node;
         node.setPrevious(null);
         this.size = 1;
      } else {
         node.setPrevious(this.tail);
         this.tail.setNext(node);
         this.tail = node;
         ++this.size;
      }

      node.setNext(null);
   }

   /**
    * Scans from the head comparing references; a node not in the list leaves the links and size
    * unchanged. Head and tail are moved first, and the neighbours are then joined using the node's
    * own links, which stay intact until the end.
    */
   public final void remove(ListNode node) {
      for(ListNode current = this.head; current != null; current = current.getNext()) {
         if(current == node) {
            if(current == this.head) {
               this.head = current.getNext();
            }

            if(current == this.tail) {
               this.tail = current.getPrevious();
            }

            if(current.getPrevious() != null) {
               current.getPrevious().setNext(current.getNext());
            }

            if(current.getNext() != null) {
               current.getNext().setPrevious(current.getPrevious());
               current.setNext(null);
            }

            current.setPrevious(null);
            --this.size;
            return;
         }
      }

   }
}
