package unnamed;

import core.Display;

/**
 * Shows either a list of name options or a fortune result, inside one scroll list.
 */
public final class GreetingScreen extends ItemMenu
{

    private ScrollList mainPanel;
    private TextPanel messageBlock;
    private NameFortunePanel optionList;

    // Constructor for displaying menu option selection
    public GreetingScreen(String[] menuOptions) {
        // The height leaves room for Resources.tileStrip at the bottom of the display.
        mainPanel = new ScrollList(0, 0, Display.getInstance().width, Display.getInstance().height - Resources.tileStrip.getHeight());
        mainPanel.drawFrame = false;
        IconPanel iconPanel = new IconPanel();
        mainPanel.addItem(iconPanel);
        optionList = new NameFortunePanel(menuOptions);
        mainPanel.addItem(optionList);
        mainPanel.setScrollStep(20);
        mainPanel.setMaxRepeat(3);
        mainPanel.setMinRepeat(1);
        addItem(mainPanel);
        selectItem(mainPanel);
        addBackButton();
    }

    // Constructor for displaying fortune reading result
    public GreetingScreen(int tellerId, String reading, String primaryName) {
        mainPanel = new ScrollList(0, 0, Display.getInstance().width, Display.getInstance().height - Resources.tileStrip.getHeight());
        mainPanel.drawFrame = false;
        IconPanel iconPanel = new IconPanel();
        mainPanel.addItem(iconPanel);
        messageBlock = new TextPanel();
        mainPanel.addItem(messageBlock);

        // tellerId 1 to 6 set a heading and a greeting, and 7 sets only a heading. Any other value
        // sets neither, so only the reading is shown.
        switch (tellerId) {
            case 1:
                messageBlock.setIntro("Bí Mật Đằng Sau Tên Bạn ");
                messageBlock.addParagraph("Thân chào bạn " + primaryName);
                break;
            case 2:
                messageBlock.setIntro("Số mệnh qua họ và tên");
                messageBlock.addParagraph("Thân chào bạn " + primaryName);
                break;
            case 3:
                messageBlock.setIntro("Tên bạn tiết lộ cách 'yêu'");
                messageBlock.addParagraph("Thân chào bạn " + primaryName);
                break;
            case 4:
                messageBlock.setIntro("Bói tên bạn và tên người ấy");
                messageBlock.addParagraph("Thân chào bạn " + primaryName
                                          + ".Nhân duyên của 2 bạn ứng với đoạn thơ Kiều sau:");
                break;
            case 5:
                messageBlock.setIntro("Bói nickname");
                messageBlock.addParagraph("Thân chào bạn " + primaryName);
                break;
            case 6:
                messageBlock.setIntro("Xem tên giang hồ");
                messageBlock.addParagraph("Thân chào bạn " + primaryName
                                          + " Tên giang hồ của bạn là:");
                break;
            case 7:
                messageBlock.setIntro("Xem tên Trung Quốc, Lào và Hàn quốc qua ngày tháng năm sinh");
                break;
        }
        mainPanel.setScrollStep(20);
        mainPanel.setMaxRepeat(3);
        mainPanel.setMinRepeat(1);
        // Added after the switch, so the reading always follows any greeting paragraph.
        messageBlock.addParagraph(reading);
        addItem(mainPanel);
        selectItem(mainPanel);
        addBackButton();
    }

    // Set the back button command for this screen
    private void addBackButton() {
        // Only creates the command when none exists, so an existing leftCommand is kept.
        if (leftCommand == null)
            leftCommand = new Command("Trở lại", new SaveListener(this));
    }
}
