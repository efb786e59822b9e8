/*
 * Subclass of Member that adds no fields or behaviour of its own.
 */
package com.fenvador.ecapp.model.bean;

import com.fenvador.ecapp.api.data.Member;

public class DisplayUserbean extends Member {
}
