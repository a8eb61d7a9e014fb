// Stand-in for the auth library's UserInfo.
package q4;

public interface b0_2 {
    String k();
}
