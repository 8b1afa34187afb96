/*
 * Holds four public Strings, set all at once or left null by the empty constructor.
 */
package renrator.wikipubg.Class.PhuKien;

public class ChiTiet_BanDoNga {
    public String Ten,Link,History_En,History_Vi;

    public ChiTiet_BanDoNga() {

    }

    /**
     * Takes ten first and link second, an order unlike the other records.
     */
    public ChiTiet_BanDoNga(String ten, String link, String history_En, String history_Vi) {
        Ten = ten;
        Link = link;
        History_En = history_En;
        History_Vi = history_Vi;
    }
}
