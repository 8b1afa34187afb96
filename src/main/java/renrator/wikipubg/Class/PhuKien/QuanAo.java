/*
 * Plain holder of four public String fields, set either directly after the empty constructor or
 * through the four-argument constructor.
 */
package renrator.wikipubg.Class.PhuKien;

public class QuanAo {
    public String Capacity;
    public String Link;
    public String Ten;
    public String Ten_Vi;

    public QuanAo() {
    }

    public QuanAo(String capacity, String link, String ten, String ten_Vi) {
        Capacity = capacity;
        Link = link;
        Ten = ten;
        Ten_Vi = ten_Vi;
    }

}
