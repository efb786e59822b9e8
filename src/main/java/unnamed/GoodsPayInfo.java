/*
 * Mutable holder for a goods token and amount, both strings, which are set through setters only.
 */
package unnamed;

public class GoodsPayInfo {

    private String good_token;

    private String good_amount;

    public final void setGoodAmount(String good_amount) {
        this.good_amount = good_amount;
    }

    public final void setGoodToken(String good_token) {
        this.good_token = good_token;
    }
}
