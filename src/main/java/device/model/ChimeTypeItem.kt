/*
 * Chime type list item holding title and description ids, with a changeable background.
 */
package device.model

import androidx.annotation.DrawableRes
import com.obrora.uikit.R

data class ChimeTypeItem(
    val title : Int,
    var desc : Int
){
    @DrawableRes
    var backGround: Int = R.drawable.shape_skin_contrast_item_bg
}
