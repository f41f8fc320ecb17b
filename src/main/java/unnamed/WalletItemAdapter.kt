package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.profile.impl.R

/**
 * The wallet's list of diamond packages (profile_wallet_charge_item rows): the diamond count and
 * the store price, or the server price while the store has not answered. A tap charges the row.
 */
class WalletItemAdapter(private val onChargeClick: (ChargeItem) -> Unit) :
    DataListAdapter<WalletItemAdapter.ChargeViewHolder>() {

    class ChargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val diamondText: TextView = itemView.findViewById(R.id.walletChargeDiamondTv)
        val priceText: TextView = itemView.findViewById(R.id.walletChargePriceTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeViewHolder =
        ChargeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.profile_wallet_charge_item, parent, false))

    override fun onBindViewHolder(holder: ChargeViewHolder, position: Int) {
        val item = items[position] as ChargeItem
        holder.diamondText.text = item.diamond.diamondCount.toString()
        holder.priceText.text = item.product?.price ?: item.diamond.price?.toString()
        holder.itemView.setOnClickListener { onChargeClick(item) }
    }
}
