/*
 * Turns names and birth dates into display strings by table lookup. Each character is upper-cased,
 * folded to its base Latin letter through the accented rows, and indexed 0 to 25. The first letter
 * of the last word picks a per-letter reading, and the digit-summed letter values pick a number
 * reading. The two names' raw sums pick a verse, and remainders of day, month and year pick
 * syllables for three name styles. Input without letters gives the shared no-letter message,
 * except coupleVerse, which then gives the first verse.
 */
package unnamed;

/**
 * The readings: by the first letter of the given name, by the number of a name, by both names, and
 * the names that a birth date gives. Accented letters count as their base letter.
 */
public final class FortuneCalculator
{
    /**
     * Each row begins with its base letter followed by the forms that fold to it; a character
     * found in no row comes back only upper-cased.
     */
    private static final String[] accented =
    {
        "AÀÁẢÃẠĂẰẮẲẴẶÂẦẤẨẪẬ",
        "DĐ",
        "EÈÉẺẼẸÊỀẾỂỄỆ",
        "IÌÍỈĨỊ",
        "OÒÓỎÕỌÔỒỐỔỖỘƠỜỚỞỠỢ",
        "UÙÚỦŨỤƯỪỨỬỮỰ",
        "YỲÝỶỸỴ"
    };

    /**
     * Used as entry 0 of both number tables and returned by the letter-based readings when a word
     * has no letter.
     */
    private static final String noLetter = "Tên này không có chữ cái nào để xem.";

    /**
     * Mode 1, one entry per letter A to Z.
     */
    private static final String[] letterReadings =
    {
        "Bạn tự tin, thích dẫn đầu và ít khi chịu ngồi yên; điểm yếu là đôi lúc nóng vội.",
        "Bạn dịu dàng, chu đáo với người thân nhưng hay giữ nỗi buồn cho riêng mình.",
        "Bạn hoạt bát, nói chuyện có duyên và dễ kết bạn; hãy kiên nhẫn hơn với việc dài hơi.",
        "Bạn chắc chắn, đáng tin và làm việc có kế hoạch, đôi khi hơi cứng nhắc.",
        "Bạn tò mò, ham học hỏi và thích đi đây đi đó, nhưng vẫn cần một nơi để trở về.",
        "Bạn giàu lòng trắc ẩn, luôn muốn che chở người khác và sống rất có trách nhiệm.",
        "Bạn sâu sắc, thích suy ngẫm và nhìn ra những điều người khác bỏ qua.",
        "Bạn có óc kinh doanh, biết nắm cơ hội; hãy dành thêm thời gian cho bản thân.",
        "Bạn nhạy cảm, giàu tưởng tượng và có gu riêng; đừng để cảm xúc lấn át lý trí.",
        "Bạn thẳng thắn, công bằng và ghét sự giả dối, dù lời nói đôi khi hơi thật quá.",
        "Bạn mạnh mẽ, quyết đoán, đã muốn điều gì thì cố đạt cho bằng được.",
        "Bạn hiền hòa, biết lắng nghe và được bạn bè tin cậy, nhưng hay ngại nói ra mong muốn của mình.",
        "Bạn chăm chỉ, bền bỉ và coi trọng gia đình; thành công đến với bạn chậm mà vững.",
        "Bạn sáng tạo, thích cái mới và ghét lặp lại; hãy làm xong việc này rồi mới bắt đầu việc khác.",
        "Bạn điềm tĩnh, sống có nguyên tắc và giữ lời hứa; ai ở cạnh bạn cũng thấy yên tâm.",
        "Bạn thông minh, lanh lợi, hay có ý tưởng bất ngờ nhưng cũng mau chán.",
        "Bạn độc lập, có chính kiến và không thích bị ai sắp đặt.",
        "Bạn nhiệt tình, rộng lượng, sẵn sàng giúp người dù đôi khi thiệt cho mình.",
        "Bạn duyên dáng, khéo léo trong giao tiếp và biết làm người khác vui.",
        "Bạn sống tình cảm, trung thành và rất quý những mối quan hệ lâu năm.",
        "Bạn lạc quan, vui vẻ, luôn tìm ra mặt tốt của mọi chuyện.",
        "Bạn nhìn xa, dám nghĩ lớn; hãy để ý hơn đến những việc nhỏ hằng ngày.",
        "Bạn kín đáo, cẩn trọng và chỉ mở lòng với người thật sự hiểu mình.",
        "Bạn cá tính, khác biệt và không ngại đi con đường riêng.",
        "Bạn mơ mộng, lãng mạn và luôn tin vào những điều tốt đẹp.",
        "Bạn năng động, nhanh nhẹn, làm việc gì cũng muốn xong ngay."
    };

    /**
     * Mode 3, one entry per letter A to Z.
     */
    private static final String[] loveReadings =
    {
        "Khi yêu, bạn chủ động và nồng nhiệt, muốn người ấy biết ngay tình cảm của mình.",
        "Bạn yêu bằng những quan tâm nhỏ mỗi ngày hơn là bằng lời nói hoa mỹ.",
        "Bạn yêu vui vẻ, thích cùng người ấy đi chơi và trò chuyện đến khuya.",
        "Bạn yêu chậm mà chắc, đã chọn ai thì gắn bó lâu dài.",
        "Bạn cần một người yêu cũng thích khám phá, cùng bạn đi khắp nơi.",
        "Bạn yêu hết lòng, luôn đặt người ấy lên trước bản thân.",
        "Bạn kín đáo trong tình cảm, yêu sâu nhưng ít khi nói ra.",
        "Bạn yêu thực tế, muốn cùng người ấy xây một tương lai vững vàng.",
        "Bạn yêu lãng mạn, nhớ từng kỷ niệm nhỏ và rất dễ xúc động.",
        "Bạn yêu thẳng thắn, ghét sự mập mờ và cần được tin tưởng trọn vẹn.",
        "Bạn yêu mạnh mẽ, muốn che chở và bảo vệ người mình thương.",
        "Bạn yêu nhẹ nhàng, biết lắng nghe và biết nhường nhịn.",
        "Bạn chung thủy, coi tình yêu là con đường dẫn đến một mái ấm.",
        "Bạn yêu đầy bất ngờ, luôn nghĩ ra cách làm người ấy vui.",
        "Bạn yêu điềm đạm, không ồn ào nhưng luôn có mặt khi người ấy cần.",
        "Bạn dễ rung động nhưng cũng dễ đổi ý; hãy cho mỗi mối tình đủ thời gian.",
        "Bạn cần khoảng trời riêng ngay cả khi yêu, và tôn trọng khoảng trời của người ấy.",
        "Bạn yêu rộng lượng, sẵn lòng tha thứ và cho thêm cơ hội.",
        "Bạn yêu ngọt ngào, khéo nói lời thương và biết làm người ấy cười.",
        "Bạn yêu sâu đậm, trung thành và rất sợ bị phản bội.",
        "Bạn yêu vô tư, mang niềm vui đến cho người ấy mỗi ngày.",
        "Bạn yêu có tính toán, nghĩ đến chuyện lâu dài ngay từ đầu.",
        "Bạn chậm mở lòng, nhưng khi đã yêu thì rất tận tụy.",
        "Bạn yêu theo cách riêng, không giống ai và không thích bị so sánh.",
        "Bạn mộng mơ, chờ đợi một tình yêu như trong truyện.",
        "Bạn yêu nhanh, đã thương là nói ngay, không chần chừ."
    };

    /**
     * Mode 2, by the number of the full name; entry 0 is a name without letters.
     */
    private static final String[] numberReadings =
    {
        noLetter,
        "Số 1 là số của người mở đường: độc lập, tự tin, thích tự làm chủ công việc của mình.",
        "Số 2 là số của sự hòa hợp: bạn khéo léo, biết nhường nhịn và làm việc nhóm rất tốt.",
        "Số 3 là số của niềm vui: bạn vui tính, giàu ý tưởng và có tài ăn nói.",
        "Số 4 là số của nền móng: bạn chăm chỉ, ngăn nắp, làm việc gì cũng đến nơi đến chốn.",
        "Số 5 là số của tự do: bạn thích thay đổi, ưa phiêu lưu và thích nghi rất nhanh.",
        "Số 6 là số của mái ấm: bạn giàu tình thương, có trách nhiệm với gia đình và bạn bè.",
        "Số 7 là số của trí tuệ: bạn thích tìm hiểu, suy ngẫm và hay đi con đường riêng.",
        "Số 8 là số của thành đạt: bạn có ý chí, giỏi quản lý và dễ gặp may về tiền bạc.",
        "Số 9 là số của lòng nhân ái: bạn rộng lượng, hay giúp người và có lý tưởng lớn."
    };

    /**
     * Mode 5, by the number of the nickname; entry 0 is a nickname without letters.
     */
    private static final String[] nickReadings =
    {
        noLetter,
        "Nickname số 1: bạn muốn mọi người nhớ đến mình như một người dẫn đầu.",
        "Nickname số 2: bạn hiền lành, dễ mến và được nhiều người tin tưởng.",
        "Nickname số 3: bạn là cây hài của nhóm, đi đâu cũng mang theo tiếng cười.",
        "Nickname số 4: bạn nghiêm túc, đáng tin, nói được là làm được.",
        "Nickname số 5: bạn thích tự do, hay đổi sở thích và luôn tìm điều mới.",
        "Nickname số 6: bạn ấm áp và luôn quan tâm đến bạn bè.",
        "Nickname số 7: bạn bí ẩn, ít nói nhưng rất sâu sắc.",
        "Nickname số 8: bạn nhiều tham vọng và có chí làm giàu.",
        "Nickname số 9: bạn tốt bụng, sống vì người khác nhiều hơn vì mình."
    };

    /**
     * Mode 4, chosen by the sum of both names' letter values.
     */
    private static final String[] verses =
    {
        "Hai người chung một con đường,\nNắng mưa có nhau, yêu thương chẳng rời.",
        "Gặp nhau như đã hẹn rồi,\nChưa trao lời ngỏ, đôi môi đã cười.",
        "Duyên kia còn ở xa xôi,\nĐợi thêm chút nữa, đến hồi sẽ thành.",
        "Trăng tròn soi bước đôi ta,\nĐường dài mấy nẻo vẫn là có nhau.",
        "Tình như sợi chỉ mong manh,\nGiữ cho bền chặt mới thành duyên sâu.",
        "Cùng nhau qua những mùa mưa,\nGió lay chẳng đổ, nắng trưa chẳng sờn.",
        "Người đi kẻ đợi bên sông,\nThuyền về bến cũ cho lòng nhẹ tênh.",
        "Hai tên ghép lại thành đôi,\nNhư hoa với lá, như trời với mây."
    };

    /**
     * Mode 6: the first word by the family name's first letter, the second by the given name's.
     */
    private static final String[] streetFirst =
    {
        "Hắc", "Bạch", "Cuồng", "Độc", "Thiết", "Phi", "Kim", "Huyết", "Ngân", "Lãnh", "Khoái", "Lôi", "Mộc",
        "Thần", "Ngọc", "Phong", "Quỷ", "Hỏa", "Sát", "Thủy", "Vô", "Vân", "Hàn", "Xích", "Dạ", "Tử"
    };
    /**
     * Indexed by the given name's first letter; both street tables hold 26 entries so every index
     * 0 to 25 is valid.
     */
    private static final String[] streetSecond =
    {
        "Long", "Hổ", "Ưng", "Báo", "Kiếm", "Đao", "Lang", "Phượng", "Xà", "Quyền", "Thủ", "Cước", "Nhãn",
        "Tiêu", "Diện", "Ảnh", "Hiệp", "Khách", "Sư", "Điêu", "Thương", "Cầm", "Phiến", "Trượng", "Hồ", "Mã"
    };

    /**
     * Birth-date names: the family syllable by the year's last digit, the others by month and day
     * (day % 31, month % 12).
     */
    private static final String[] chineseYear =
    {
        "Mạc", "Tôn", "Lục", "Hứa", "Tạ", "Đường", "Khổng", "Mã", "Bạch", "Quách"
    };
    /**
     * Read at month % 12, so month 12 and month 0 share entry 0 while month 1 reads entry 1.
     */
    private static final String[] chineseMonth =
    {
        "Khải", "Thiên", "Ngọc", "Vân", "Tử", "Minh", "Bảo", "Gia", "Uyển", "Hạo", "Tịnh", "Cẩm"
    };
    /**
     * Read at day % 31, so day 31 wraps to entry 0 and day 1 reads entry 1; the Lao and Korean day
     * tables also hold 31.
     */
    private static final String[] chineseDay =
    {
        "Nghiên", "Phong", "Nguyệt", "Lâm", "Tuyết", "Hiên", "Dao", "Khanh", "Vũ", "Nhiên", "Hàn", "Dạ",
        "Lăng", "Tranh", "Yên", "Thần", "Hi", "Hoa", "Kiệt", "Lạc", "Ảnh", "Sương", "Mặc", "Tâm", "Thư",
        "Dật", "Hằng", "Viễn", "Vi", "Triết", "Ca"
    };
    /**
     * Ten entries, read at the year's last digit, like the Chinese and Korean year tables.
     */
    private static final String[] laoYear =
    {
        "Vông-xa", "Phôm-mạ", "Khăm-thoong", "Xỉ-xổm", "Bun-lạ", "Sổm-phăn", "Chăn-thạ", "Xay-nha", "Pha-lạt", "Vi-lay"
    };
    private static final String[] laoMonth =
    {
        "đi", "ma", "la", "vắn", "sỉ", "phon", "xay", "thạ", "na", "khăm", "vông", "sổm"
    };
    private static final String[] laoDay =
    {
        "Mun", "Bun", "Khăm", "Xổm", "Phon", "Thoong", "Vi", "Chăn", "Xay", "Sỉ", "Phết", "Kẹo", "Nuôn",
        "Xỉ", "Đuông", "Mạy", "Phăn", "Sủ", "Lăm", "Ón", "Vông", "Xeng", "Phụt", "Hùng", "Nang", "Khun",
        "Tạ", "Pạ", "Sạ", "Nọi", "Lạ"
    };
    private static final String[] koreanYear =
    {
        "Kim", "Park", "Lee", "Choi", "Jung", "Kang", "Yoon", "Jang", "Han", "Shin"
    };
    private static final String[] koreanMonth =
    {
        "Young", "Min", "Ji", "Seo", "Hye", "Yeon", "Soo", "Jae", "Eun", "Hyun", "Woo", "Ha"
    };
    private static final String[] koreanDay =
    {
        "Hwa", "Jin", "Ah", "Bin", "Hee", "Na", "Rin", "Joon", "Kyung", "Mi", "Sung", "Won", "Hoon",
        "Yoon", "Ra", "Bo", "Chan", "Da", "In", "Sol", "Kyu", "Ho", "Mun", "Seul", "Tae", "Yeol", "Ri",
        "Nam", "Geun", "Ok", "Sik"
    };

    /**
     * Upper case, with an accented letter turned to its base letter (Đ to D, Á to A).
     */
    static char baseLetter(char c)
    {
        // Upper-casing first means the rows only need upper-case forms.
        c = Character.toUpperCase(c);
        for (int i = 0; i < accented.length; i++)
        {
            // The rows share no characters, so at most one row can match; for example, the first
            // row yields 'A'.
            if (accented[i].indexOf(c) >= 0)
            {
                return accented[i].charAt(0);
            }
        }
        return c;
    }

    /**
     * 0 for A to 25 for Z, or -1 for any other character.
     */
    private static int letterIndex(char c)
    {
        c = baseLetter(c);
        // For example, 'Đ' folds to 'D' and gives 3; a digit or space gives -1.
        return (c >= 'A' && c <= 'Z') ? c - 'A' : -1;
    }

    /**
     * The last word of the name.
     */
    static String givenName(String name)
    {
        // The word stays empty when the tokenizer yields no token.
        DelimiterTokenizer tokens = new DelimiterTokenizer(name, " ");
        String word = "";
        while (tokens.hasMoreTokens())
        {
            // Each token overwrites the one before, so the last remains; for "AB CD EF" it is
            // "EF".
            word = tokens.nextToken();
        }
        return word;
    }

    private static int firstLetter(String word)
    {
        // Leading non-letters are skipped, so "1Bo" gives 1 for B.
        for (int i = 0; i < word.length(); i++)
        {
            int index = letterIndex(word.charAt(i));
            if (index >= 0)
            {
                return index;
            }
        }
        return -1;
    }

    private static String byFirstLetter(String[] readings, String name)
    {
        int index = firstLetter(givenName(name));
        // readings must hold 26 entries, since index runs 0 to 25.
        return index < 0 ? noLetter : readings[index];
    }

    /**
     * The letters' values summed, A = 1 to I = 9, J = 1 and on; other characters count nothing.
     */
    private static int letterSum(String name)
    {
        int sum = 0;
        for (int i = 0; i < name.length(); i++)
        {
            int index = letterIndex(name.charAt(i));
            if (index >= 0)
            {
                sum += index % 9 + 1;
            }
        }
        return sum;
    }

    /**
     * The letter sum reduced to one digit by adding its digits; 0 only for a name without letters.
     */
    static int nameNumber(String name)
    {
        int number = letterSum(name);
        // Repeated digit sums: 29 gives 11, then 2; a sum from 1 to 9 is kept, and 0 stays 0.
        while (number > 9)
        {
            int digits = 0;
            for (; number > 0; number /= 10)
            {
                digits += number % 10;
            }
            number = digits;
        }
        return number;
    }

    public static String nameReading(String name)
    {
        return byFirstLetter(letterReadings, name);
    }

    public static String destinyReading(String name)
    {
        // nameNumber lies in 0 to 9, matching the ten entries, and 0 selects the no-letter
        // message.
        return numberReadings[nameNumber(name)];
    }

    public static String loveReading(String name)
    {
        return byFirstLetter(loveReadings, name);
    }

    public static String coupleVerse(String name, String other)
    {
        // The raw sums are added unreduced and taken modulo 8; sums 12 and 7 give 19 % 8 = 3, and
        // two letterless names give verse 0.
        return verses[(letterSum(name) + letterSum(other)) % verses.length];
    }

    public static String nickReading(String nick)
    {
        // Same lookup as destinyReading, on the nickname table.
        return nickReadings[nameNumber(nick)];
    }

    public static String streetName(String name)
    {
        // The first word gives the family letter and the last word gives the other; for a one-word
        // name both come from that word.
        int family = firstLetter(new DelimiterTokenizer(name, " ").nextToken());
        int given = firstLetter(givenName(name));
        // If either word lacks a letter, the result is the no-letter message.
        if (family < 0 || given < 0)
        {
            return noLetter;
        }
        return streetFirst[family] + " " + streetSecond[given];
    }

    public static String nameFromBirthDate(int day, int month, int year)
    {
        // day, month and year must not be negative, or the remainders fall outside the tables.
        int d = day % 31;
        int m = month % 12;
        int y = year % 10;
        // The Chinese and Korean names go year, month, day; the Lao one joins day and month with a
        // hyphen and puts the year last.
        return "Tên Trung Quốc: " + chineseYear[y] + " " + chineseMonth[m] + " " + chineseDay[d]
                + "\nTên Lào: " + laoDay[d] + "-" + laoMonth[m] + " " + laoYear[y]
                + "\nTên Hàn Quốc: " + koreanYear[y] + " " + koreanMonth[m] + " " + koreanDay[d];
    }
}
