package renrator.wikipubg.Class.PhuKien;

/**
 * Has the same fields as BangDanMoRong; Ten and Ten_Vi hold the English and Vietnamese names.
 */
public class GiamThanh {
    public String Capacity;     //sức chứa
    public String History_En;   //lịch sử tiếng anh
    public String History_Vi;   //lịch sử tiếng việt
    public String Link;         //đường dẫn hình ảnh
    public String Ten;
    public String Ten_Vi;
    public String Thuoctinh1;   //thuộc tính 1
    public String Thuoctinh2;   //thuộc tính 2
    public String Thuoctinh3;   //thuộc tính 3
    public String Thuoctinh1_Vi;//thuộc tính 1 Vi
    public String Thuoctinh2_Vi;//thuộc tính 2 Vi
    public String Thuoctinh3_Vi;//thuộc tính 3 Vi
    public String Vukhi;        //tiên quyết súng

    public GiamThanh() {

    }

    /**
     * Takes thirteen strings in field order, with Vukhi last. Swapping two of them still compiles,
     * because all are Strings.
     */
    public GiamThanh(String capacity, String history_En, String history_Vi, String link, String ten, String ten_Vi, String thuoctinh1, String thuoctinh2, String thuoctinh3, String thuoctinh1_Vi, String thuoctinh2_Vi, String thuoctinh3_Vi, String vukhi) {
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
        Vukhi = vukhi;
    }
}
