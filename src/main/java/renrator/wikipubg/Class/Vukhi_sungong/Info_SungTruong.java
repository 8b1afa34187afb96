/*
 * Plain holder of three public String fields; the constructor takes them in the order ten, link,
 * ten_Vi.
 */
package renrator.wikipubg.Class.Vukhi_sungong;

public class Info_SungTruong {
    public String Ten;
    public String Link;
    public String Ten_Vi;

    public Info_SungTruong() {
    }

    public Info_SungTruong(String ten, String link, String ten_Vi) {
        Ten = ten;
        Link = link;
        Ten_Vi = ten_Vi;
    }
}
