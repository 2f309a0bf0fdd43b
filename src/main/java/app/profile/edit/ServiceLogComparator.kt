/*
 * Sorts service log components newest first by comparing createdOnSeconds with the arguments
 * reversed. Elements that are not ServiceLogComponentDto fail the cast.
 */
package app.profile.edit

import com.lorverex.mystromer.data.api.dto.ServiceLogComponentDto

class ServiceLogComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val serviceLog1 = o1 as ServiceLogComponentDto
        val serviceLog2 = o2 as ServiceLogComponentDto
        return compareValues(serviceLog2.createdOnSeconds, serviceLog1.createdOnSeconds)
    }
}
