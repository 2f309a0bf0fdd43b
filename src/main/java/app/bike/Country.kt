/*
 * Pairs each supported country with a two-letter code and the string resource for its display
 * name.
 */
package app.bike

import com.lorverex.mystromer.R

/**
 * Entries are declared in alphabetical order of their names, not of their codes, so values() and
 * ordinals follow that order.
 */
enum class Country(val countryCode: String, val stringResId: Int) {
   ANDORRA("AD", R.string.country_andorra),
   AUSTRIA("AT", R.string.country_austria),
   BELGIUM("BE", R.string.country_belgium),
   CANADA("CA", R.string.country_canada),
   DENMARK("DK", R.string.country_denmark),
   FINLAND("FI", R.string.country_finland),
   FRANCE("FR", R.string.country_france),
   GERMANY("DE", R.string.country_germany),
   GREECE("GR", R.string.country_greece),
   IRELAND("IE", R.string.country_ireland),
   ITALY("IT", R.string.country_italy),
   LUXEMBOURG("LU", R.string.country_luxembourg),
   NETHERLANDS("NL", R.string.country_netherlands),
   NEWZEALAND("NZ", R.string.country_new_zealand),
   NORWAY("NO", R.string.country_norway),
   PORTUGAL("PT", R.string.country_portugal),
   SPAIN("ES", R.string.country_spain),
   SWEDEN("SE", R.string.country_sweden),
   SWITZERLAND("CH", R.string.country_switzerland),
   UNITEDARABEMIRATES("AE", R.string.country_united_arab_emirates),
   UNITEDKINGDOM("GB", R.string.country_united_kingdom),
   UNITEDSTATES("US", R.string.country_united_states);

   // The Java callers read these fields.
   @JvmField val code = countryCode
   /**
    * nameRes equals stringResId, just as code equals countryCode; both are vals set at
    * construction, so each pair always holds the same value.
    */
   @JvmField val nameRes = stringResId

   companion object
}
