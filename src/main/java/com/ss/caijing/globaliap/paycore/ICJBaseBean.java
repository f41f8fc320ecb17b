/*
 * Empty marker interface: declares no methods, so implementers need nothing.
 */
package com.ss.caijing.globaliap.paycore;

public interface ICJBaseBean {

}
