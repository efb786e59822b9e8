package com.fenvador.ecapp.api.body;

/**
 * Body of member/update: the same profile fields as RegisterBody.
 */
public class MemberUpdateBody extends RegisterBody {
}
