/*
 * Carries one record in twelve public String fields with no logic of its own; every value is
 * stored exactly as given, so null or empty strings pass through unchecked.
 */
package renrator.wikipubg.Class.PhuKien;

public class MuBaoHiem {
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

    public MuBaoHiem() {
    }

    /**
     * Arguments are positional and all String, so swapping two, such as thuoctinh2 and
     * thuoctinh2_Vi, still compiles and silently stores each in the wrong field.
     */
    public MuBaoHiem(String capacity, String history_En, String history_Vi, String link, String ten, String ten_Vi, String thuoctinh1, String thuoctinh2, String thuoctinh3, String thuoctinh1_Vi, String thuoctinh2_Vi, String thuoctinh3_Vi) {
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
