/*
 * Plain holder pairing a good token with an amount for a payment-creation request. The amount is
 * kept as a String, so any numeric formatting is left to the caller.
 */
package com.fenvador.ecapp.model.bean;

public class CreatPaymentRequest {
     private String good_token;
     private String good_amount ;

     public String getGood_token() {
          return good_token;
     }

     public void setGood_token(String good_token) {
          this.good_token = good_token;
     }

     public String getGood_amount() {
          return good_amount;
     }


     public void setGood_amount(String good_amount) {
          this.good_amount = good_amount;
     }
}
