package ir.nordetor.calbefen.data.model

data class ProvinceCity(
    var province : LocationExtra?=null,
    var city : LocationExtra?=null
) {
    // Two selections are equal when their province and city ids match.
    override fun equals(other: Any?): Boolean {
        if (other !is ProvinceCity) return false
        // The address is ignored, and a missing id matches only another missing id.
        return (this.province?.id==other.province?.id && this.city?.id==other.city?.id)
    }

    override fun hashCode(): Int {
        // Missing ids concatenate as "null", so province "7" with no city hashes "7null1".
        return (this.province?.id+this.city?.id+"1").hashCode()
    }
}
