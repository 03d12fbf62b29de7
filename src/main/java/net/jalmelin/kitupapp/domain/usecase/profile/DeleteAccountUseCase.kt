/*
 * Deletes the account only after the typed email matches the one fetched through
 * GetUserInfoUseCase, and reports the outcome as the nested Result enum.
 */
package net.jalmelin.kitupapp.domain.usecase.profile

import javax.inject.Inject

import net.jalmelin.kitupapp.datasource.repository.user.UserRepository

class DeleteAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserInfoUseCase: GetUserInfoUseCase
) {
    suspend fun delete(email: String): Result {
        val infoResult = getUserInfoUseCase()
        val userEmail = infoResult.map { it.email }.getOrNull() ?: return Result.Failed
        if (userEmail != email)
            return Result.EmailNotMatched

        val isAccountDeleted = userRepository.deleteAccount()

        if (isAccountDeleted)
            return Result.Deactivated

        return Result.Failed
    }

    enum class Result {
        Deactivated,
        EmailNotMatched,
        Failed
    }
}
