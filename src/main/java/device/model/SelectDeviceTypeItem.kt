/*
 * Device type list item with icon and text ids and a changeable background.
 */
package device.model

import androidx.annotation.DrawableRes
import com.obrora.uikit.R

data class SelectDeviceTypeItem(
    val srcId: Int ,
    var strId : Int
){
    @DrawableRes
    var backGround: Int = R.drawable.shape_skin_contrast_item_bg
}
