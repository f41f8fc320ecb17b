package unnamed

/**
 * One row of the wallet's charge list: a diamond package the server offers and the store product
 * that sells it (null until the store query has answered, or when the store has no such product).
 */
class ChargeItem(val diamond: DiamondBean, var product: WalletProduct?)
