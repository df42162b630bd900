/*
 * Links for a doubly linked NodeList; the list sets both directions.
 */
package unnamed;

public interface ListNode {
   ListNode getNext();
   void setNext(ListNode node);
   ListNode getPrevious();
   void setPrevious(ListNode node);
}
