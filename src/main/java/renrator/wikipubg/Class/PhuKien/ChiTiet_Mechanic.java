/*
 * Holds five public Strings, including the Ten and Ten_Vi pair, either left null or all set
 * through the constructor.
 */
package renrator.wikipubg.Class.PhuKien;

public class ChiTiet_Mechanic {
    public String History_En,History_Vi,Link,Ten,Ten_Vi;

    public ChiTiet_Mechanic() {

    }

    /**
     * Argument order follows the field declaration: history pair, link, then name pair.
     */
    public ChiTiet_Mechanic(String history_En, String history_Vi, String link, String ten, String ten_Vi) {
        History_En = history_En;
        History_Vi = history_Vi;
        Link = link;
        Ten = ten;
        Ten_Vi = ten_Vi;
    }
}
