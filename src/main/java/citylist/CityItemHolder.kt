/*
 * Binds one city row and, when tapped, returns that city's address to the calling screen.
 */
package citylist

import android.app.Activity
import android.content.Intent
import citybinding.CityItemBinding
import citymodel.CityData

class CityItemHolder(val binding: CityItemBinding) : BaseItemHolder(binding.root) {

    override fun bind(itemData: BaseItemHolder.Item?, position: Int) {
        // If the item is missing or is not CityData, data stays null, and the row shows no name.
        val data = itemData?.data as? CityData
        val name = data?.address?.name
        binding.tvCityName.text = name

        binding.root.setOnClickListener {
            val context = binding.root.context
            // Outside an Activity the tap does nothing. Otherwise the address, possibly null, is
            // sent back with RESULT_OK and the screen closes.
            if (context is Activity) {
                val intent = Intent()
                intent.putExtra("result_city_data", data?.address)
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        }
    }
}
