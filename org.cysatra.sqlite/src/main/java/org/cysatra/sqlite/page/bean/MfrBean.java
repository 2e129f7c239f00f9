/*
 * Like FamilyBean, a CoBean subtype with no members of its own.
 */
package org.cysatra.sqlite.page.bean;

public class MfrBean extends CoBean {
}
