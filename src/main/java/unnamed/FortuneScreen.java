/*
 * Builds the input screen for one fortune mode, 1 to 7. It makes a full-width scroll list and
 * fills it in order: an icon panel, an intro text, then one or two inputs chosen by the mode, then
 * a submit button bound to SubmitAction. Mode 6 also appends a birth-date section with its own
 * button bound to ShowResultAction. The actions get this screen and read its package-visible
 * inputView and secondView fields, so the field types set here must match what they cast to. Once
 * every item is in, the list is anchored and added as this menu's selected item, and a back
 * command is supplied.
 */
package unnamed;

import core.Display;

public final class FortuneScreen extends ItemMenu {
   /**
    * Picks the intro text and the inputs in the switch below; a value outside 1 to 7 adds no
    * input, so inputView stays null.
    */
   int mode;
   private ScrollList panel;
   /**
    * First input: a NameInput in modes 1 to 6, a DateInput in mode 7.
    */
   InputPanel inputView;
   /**
    * Second input: a NameInput of kind 8 in mode 4, a DateInput in mode 6, null in every other
    * mode.
    */
   InputPanel secondView;

   public FortuneScreen(int mode) {
      this.mode = mode;
      // The list's height leaves room for the tile strip at the bottom, so Resources.tileStrip
      // must already be loaded when a screen is built.
      this.panel = new ScrollList(0, 0, Display.getInstance().width, Display.getInstance().height - Resources.tileStrip.getHeight());
      this.panel.drawFrame = false;
      IconPanel iconPanel = new IconPanel();
      this.panel.addItem(iconPanel);
      TextPanel intro = new TextPanel(true);
      this.panel.addItem(intro);
      switch(this.mode) {
      case 1:
         intro.setIntro("Bí Mật Đằng Sau Tên Bạn ");
         intro.addParagraph("Chữ cái bắt đầu tên bạn có thể nói rất nhiều điều về tính cách của bạn");
         intro.addParagraph("Nó sẽ giúp bạn đánh giá được điểm mạnh và điểm yếu của mình bởi \"nhân vô thập tòan\".");
         // The mode is passed on as the input's kind, and NameInput uses it only to pick the
         // placeholder hint it shows while empty.
         this.inputView = new NameInput((byte)1);
         this.panel.addItem(this.inputView);
         ((NameInput)this.inputView).takeFieldCommand();
         break;
      case 2:
         intro.setIntro("Số mệnh qua họ và tên");
         intro.addParagraph("Vận mệnh của các bạn đã được xếp đặt trong chín con số 1, 2, 3, 4, 5, 6, 7, 8, 9 mà các nhà khoa học huyền bí phương Tây gọi là Thần Số. Nhờ Thần Số này mà người ta có thể đoán ra được nhân cách, năng khiếu, tính tình, công việc, và tình duyên ... của một đời người.");
         intro.addParagraph("Làm cách nào để có thể coi bói được? Bạn hãy nhập vào họ và tên thật sự của mình.");
         this.inputView = new NameInput((byte)2);
         this.panel.addItem(this.inputView);
         ((NameInput)this.inputView).takeFieldCommand();
         break;
      case 3:
         intro.setIntro("Tên bạn tiết lộ cách \'yêu\'");
         intro.addParagraph("Theo những nghiên cứu gần đây thì chữ cái đầu tiên trong tên của bạn có liên quan ít nhiều đến tính cách yêu của bạn.");
         this.inputView = new NameInput((byte)3);
         this.panel.addItem(this.inputView);
         ((NameInput)this.inputView).takeFieldCommand();
         break;
      case 4:
         intro.setIntro("Bói tên bạn và tên người ấy");
         intro.addParagraph("Bạn đang yêu, bạn chưa yêu , bạn sẽ yêu.....dù cho thế nào đi chăng nữa thì chắc chắn bạn sẽ tò mò một lần rằng \"người ấy\" liệu có thích mình không, tương lai sẽ ra sao....");
         this.inputView = new NameInput((byte)4);
         this.panel.addItem(this.inputView);
         ((NameInput)this.inputView).takeFieldCommand();
         // Kind 8 makes this second field show the hint for the other person's name.
         this.secondView = new NameInput((byte)8);
         this.panel.addItem(this.secondView);
         ((NameInput)this.secondView).takeFieldCommand();
         break;
      case 5:
         intro.setIntro("Bói nickname");
         intro.addParagraph("Mỗi bạn đều có nickname của riêng mình. Vậy hãy xem tính cách của bạn như thế nào qua nickname đó nhé!");
         this.inputView = new NameInput((byte)5);
         this.panel.addItem(this.inputView);
         ((NameInput)this.inputView).takeFieldCommand();
         break;
      case 6:
         intro.setIntro("Xem tên giang hồ");
         intro.addParagraph("Bạn có muốn biết tên giang hồ của bạn như thế nào không? Hãy thử xem nhé!");
         this.inputView = new NameInput((byte)6);
         this.panel.addItem(this.inputView);
         ((NameInput)this.inputView).takeFieldCommand();
         break;
      case 7:
         intro.setIntro("Xem tên Trung Quốc, Lào và Hàn quốc qua ngày tháng năm sinh");
         intro.addParagraph("Bạn đã bao giờ nghĩ tên Xưa của bạn hay ( đại loại là từ thời Cổ Đại Trung Quốc có kiểu đặt tên theo ngày tháng năm sinh) chưa?Thử xem tên ai hay nhất nhé");
         // The date input gets no takeFieldCommand call, unlike the name inputs.
         this.inputView = new DateInput();
         this.panel.addItem(this.inputView);
      }

      ImageTogglePanel submitButton = new ImageTogglePanel();
      this.panel.addItem(submitButton);
      // Both key 13 presses are sent while the scroll step is zero. The step is then set to half
      // the screen height minus 30; on a 320-pixel-tall screen that is 130.
      this.panel.setScrollStep(0);
      this.panel.handleKey(13);
      this.panel.handleKey(13);
      this.panel.setScrollStep(Display.getInstance().height / 2 - 30);
      // Puts the button 72 pixels in from the right edge, so x is 168 on a 240-pixel-wide screen;
      // its width is taken from button0.
      submitButton.x = Display.getInstance().width - 72;
      submitButton.width = Resources.button0.getWidth();
      submitButton.centerCommand = new Command("", new SubmitAction(this));
      if(this.mode == 6) {
         // mode 6 also offers the birth-date name lookup below the name input
         TextPanel dateIntro = new TextPanel(true);
         this.panel.addItem(dateIntro);
         dateIntro.setIntro("Xem tên Trung Quốc và Lào qua ngày tháng năm sinh");
         dateIntro.addParagraph("Bạn đã bao giờ nghĩ tên Xưa của bạn hay ( đại loại là từ thời Cổ Đại Trung Quốc có kiểu đặt tên theo ngày tháng năm sinh) chưa?Thử xem tên ai hay nhất nhé");
         // ShowResultAction casts secondView to DateInput, and this is the one mode where that
         // cast holds.
         this.secondView = new DateInput();
         this.panel.addItem(this.secondView);
         ImageTogglePanel dateButton = new ImageTogglePanel();
         this.panel.addItem(dateButton);
         dateButton.x = Display.getInstance().width - 72;
         dateButton.width = Resources.button0.getWidth();
         dateButton.centerCommand = new Command("", new ShowResultAction(this));
      }

      // Runs only after every item, including the mode 6 date section, has been added.
      this.panel.updateAnchor();
      this.addItem(this.panel);
      this.selectItem(this.panel);
      // A preset left command is kept; otherwise a "Trở lại" command wraps this screen in a
      // TaskAdapter.
      if(this.leftCommand == null) {
         this.leftCommand = new Command("Trở lại", new TaskAdapter(this));
      }

   }
}
