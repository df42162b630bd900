/*
 * Two parallel arrays, matched by index, give each category's icon file name and its displayed
 * label.
 */
package unnamed;

public final class Categories
{
    public static final String[] iconNames =
    {
        "boiten",
        "somenh",
        "tinhyeu",
        "2nguoi",
        "nick",
        "nuocngoai"
    };
    public static final String[] labels =
    {
        "Bói tên",
        "Số mệnh",
        "Tình yêu",
        "Nhân duyên",
        "Bói nick",
        "Tên nước ngoài"
    };

}
