/*
 * Mutable account record. UserMapper fills joiningDate as a yyyy-MM-dd string and copies
 * userHandleId from the user's handle.
 */
package app.profile.model

class UserEntity(
    @JvmField var userId: Int = 0,
    @JvmField var emailId: String? = null,
    @JvmField var joiningDate: String? = null,
    @JvmField var userHandleId: Int = 0,
    @JvmField var dob: String? = null,
    @JvmField var gender: Int = 0
){
    /**
     * This is not a data class, so toString is written by hand. It prints every field in
     * declaration order, and null strings print as "null".
     */
    override fun toString(): String =
        StringBuilder("UserEntity(")
            .append("userId=").append(userId)
            .append(", emailId=").append(emailId)
            .append(", joiningDate=").append(joiningDate)
            .append(", userHandleId=").append(userHandleId)
            .append(", dob=").append(dob)
            .append(", gender=").append(gender)
            .append(')')
            .toString()

}
