package unnamed;

/**
 * One charge deal of a pay channel's deal list.
 * No caller reads a field of it yet.
 */
public class MTChargeDeal {
}
