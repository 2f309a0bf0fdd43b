package app.data.convert

import com.lorverex.mystromer.domain.model.AutoPowerOffTime

class AutoPowerOffTimeMapper {

	/**
	 * A null or unknown value maps to whatever fromTime returns.
	 */
	fun toAutoPowerOffTime(value: Int?): AutoPowerOffTime? = AutoPowerOffTime.fromTime(value)

}
