/*
 * Holds one record as public String fields, most in pairs of a plain value and a _Vi value, like
 * the Ten and Ten_Vi pair that the list adapter picks between by locale. Objects are built either
 * empty or with all twelve values at once.
 */
package renrator.wikipubg.Class.PhuKien;

public class AoGiap {
    public String Capacity;
    public String History_En;
    public String History_Vi;
    public String Link;
    public String Ten;
    public String Ten_Vi;
    public String Thuoctinh1;
    public String Thuoctinh2;
    public String Thuoctinh3;
    public String Thuoctinh1_Vi;
    public String Thuoctinh2_Vi;
    public String Thuoctinh3_Vi;

    /**
     * Leaves every field null, so any reader must cope with missing values. A public no-argument
     * form also lets reflection-based tools create the object and then fill the fields.
     */
    public AoGiap() {
    }

    /**
     * Values are assigned by argument position, so swapping two strings compiles but silently
     * stores each value in the wrong field.
     */
    public AoGiap(String capacity, String history_En, String history_Vi, String link, String ten, String ten_Vi, String thuoctinh1, String thuoctinh2, String thuoctinh3, String thuoctinh1_Vi, String thuoctinh2_Vi, String thuoctinh3_Vi) {
        Capacity = capacity;
        History_En = history_En;
        History_Vi = history_Vi;
        Link = link;
        Ten = ten;
        Ten_Vi = ten_Vi;
        Thuoctinh1 = thuoctinh1;
        Thuoctinh2 = thuoctinh2;
        Thuoctinh3 = thuoctinh3;
        Thuoctinh1_Vi = thuoctinh1_Vi;
        Thuoctinh2_Vi = thuoctinh2_Vi;
        Thuoctinh3_Vi = thuoctinh3_Vi;
    }
}
