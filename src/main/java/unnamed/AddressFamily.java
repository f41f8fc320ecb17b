/*
 * Three address family values: unspecified, IPv4 and IPv6.
 */
package unnamed;

public enum AddressFamily {

    ADDRESS_FAMILY_UNSPECIFIED,

    ADDRESS_FAMILY_IPV4,

    ADDRESS_FAMILY_IPV6

}
