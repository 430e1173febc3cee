package com.soldanor.dca.interfaces;

import com.soldanor.dca.NotImplementedException;

/**
 * Account operations for the current user. All but getUserSession report through callbacks rather
 * than return values. Argument order is not uniform: login, register, link and unlink pass the
 * callback first, while delete, password and email changes pass it last. Several methods take
 * adjacent String arguments that are easy to swap. changeUserEmailAddress takes the password
 * before the new email, while deleteDtsUserAccount and loginDtsUser take email before password.
 * Email change reports through IDCAUserPreferenceCallback and guest reset through
 * IDCAGuestUserCallback; the rest use IDCARegisteredUserCallback. The register methods take an
 * IDCAListeningTest, named context, which is uploaded with the new account. The link and unlink
 * overloads declare NotImplementedException.
 */
public interface IDCAUserController
{
    /**
     * Attempts to login a user with Dts account. The loginCallback receives the login result.
     *
     * @param email email address
     * @param password account password
     * @param loginCallback result of login attempt
     */
    void loginDtsUser(IDCARegisteredUserCallback loginCallback, String email, String password);

    /**
     * Attempts to login user with third party account. The loginCallback receives the login result.
     *
     * @param accessToken third party access token
     * @param loginCallback result of login attempt
     */
    void loginThirdPartyUser(IDCARegisteredUserCallback loginCallback, String accessToken);

    /**
     * Logs out the user. The logoutCallback receives the logout result.
     * @param logoutCallback result of logout attempt
     */
    void logoutUser(IDCARegisteredUserCallback logoutCallback);

    /**
     * Initialize or jump back to base guest user.
     *
     * @param callback result of the reset
     *
     */
    void resetGuestUserDefault(IDCAGuestUserCallback callback);

    /**
     * Register a new user with Dts account.
     *
     * @param context user context to upload
     * @param registeredCallback result of upload
     * @param email belonging to account to create
     * @param password belonging to account to create
     */
    void registerDtsGuestUser(IDCAListeningTest context, IDCARegisteredUserCallback registeredCallback, String email, String password);

    /**
     * Register a new user with third party account.
     *
     * @param context user context to upload
     * @param registeredCallback result of upload
     * @param accessToken third party access token
     */
    void registerThirdPartyGuestUser(IDCAListeningTest context, IDCARegisteredUserCallback registeredCallback, String accessToken);

    /**
     * Link Dts account to current user.
     * The account callback will receive a result when the operation completes.
     *
     *
     * @param registeredCallback result of linking account
     * @param email belonging to account user wants to link
     * @param password belonging to account user wants to link
     */
    void linkLogin(IDCARegisteredUserCallback registeredCallback, String email, String password) throws NotImplementedException;

    /**
     * Link third party account to current user.
     * The account callback will receive a result when the operation completes.
     *
     *
     * @param registeredCallback result of linking account
     * @param accessToken obtained from third party
     */
    void linkLogin(IDCARegisteredUserCallback registeredCallback, String accessToken) throws NotImplementedException;

    /**
     * Unlink Dts account from the current user.
     * The account callback will receive a result when the operation completes.
     *
     *
     * @param unlinkCallback result of unlink operation
     * @param email belonging to linked account
     * @param password belonging to linked account
     */
    void unLinkLogin(IDCARegisteredUserCallback unlinkCallback, String email, String password) throws NotImplementedException;

    /**
     * Unlink third party account from the current user.
     * The account callback will receive a result when the operation completes.
     *
     * @param unlinkCallback result of unlink operation
     * @param accessToken obtained from third party
     */
    void unLinkLogin(IDCARegisteredUserCallback unlinkCallback, String accessToken) throws NotImplementedException;

    /**
     * Returns the current user session.
     *
     * @return user session
     */
    IDCAUserSession getUserSession();

    /**
     * Delete the user specified via email and password.
     *
     * @param email email of account to delete
     * @param password password of account to delete
     * @param callback result of deleting account
     */
    void deleteDtsUserAccount(String email, String password, IDCARegisteredUserCallback callback);

    /**
     * delete accounts specified from third party.
     *
     * @param accessToken token of account to delete
     * @param callback result of deleting account
     */
    void deleteThirdPartyUserAccount(String accessToken, IDCARegisteredUserCallback callback);

    /**
     * Reset the password for specified email address.
     *
     *
     * @param email of account to reset password for
     * @param callback result of reset password request
     */
    void resetPassword(String email, IDCARegisteredUserCallback callback);

    /**
     * Change the password for the current user.
     *
     * @param email email of account to change password for
     * @param currentPassword existing account password
     * @param newPassword valid new password
     * @param callback result of changing password for current user
     */
    void changeUserPassword(String email, String currentPassword, String newPassword, IDCARegisteredUserCallback callback);

    /**
     * Change the email of the current user.
     *
     * @param password password of account to change email for
     * @param email new email address for current user
     * @param callback result of changing email for current user
     */
    void changeUserEmailAddress(String password, String email, IDCAUserPreferenceCallback callback);
}
