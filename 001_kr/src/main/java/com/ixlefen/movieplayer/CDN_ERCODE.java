/*
 * Defines integer result codes, named for parameter, memory, file, crypto, header, rights, web
 * parsing, network, SQLite and SID failures, and maps a code to a localized message. alertErrocode
 * compares the code against each constant in sequence and, on a match, resolves a string resource
 * name through getString. getString looks that name up by identifier in the given package. Many
 * codes share one message key. Codes with no branch, including success and the two positive codes,
 * come back as an empty string. Each call looks the resource up again.
 */
package com.ixlefen.movieplayer;

import android.content.res.Resources;

/**
 * The fields are public static but not final, so any code can reassign them. alertErrocode
 * compares against their values at call time, not the ones declared here.
 */
public class CDN_ERCODE {
	// Error code
	public static int CDDR_DL_RESULT_SUCCESS						=0;			///< 미디어 뷰어 성공
	public static int CDDR_DL_RESULT_FAIL							=-1;		///< 미디어 뷰어 실패
	/**
	 * Failure codes are negative and grouped by hundreds: -1xx parameter, -2xx memory and buffer,
	 * -3xx file, -4xx crypto, -5xx header, rights and web, -6xx network, -7xx SQLite, -8xx SID.
	 */
	public static int CDDR_DL_INVALID_PARAMETER						=-101;		///< 유효하지 않은 파라메터
	public static int CDDR_DL_OUT_OF_MEMORY							=-201;		///< 메모리 부족
	public static int CDDR_DL_BUF_IS_TOO_SHORT						=-202;		///< Buffer 사이즈 부족 
	public static int CDDR_DL_CONTENT_BASE_PATH_INCORRECT			=-301;		///< 유효하지 않은 미디어 파일 Base Path
	public static int CDDR_DL_CONTENT_PATH_INCORRECT				=-302;		///< 유효하지 않은 미디어 파일 패스
	public static int CDDR_DL_FILE_NOT_EXIST						=-303;		///< 미디어 파일이 없음
	public static int CDDR_DL_FILE_SIZE_TOO_SHORT					=-304;		///< 미디어 파일 사이즈 부족
	public static int CDDR_DL_FILE_READ_FAIL						=-305;		///< 미디어 파일 읽기 실패
	public static int CDDR_DL_FILE_WRITE_FAIL						=-306;		///< 미디어 파일 쓰기 실패
	public static int CDDR_DL_FILE_OPEN_FAIL						=-307;		///< 미디어 파일 열기 실패
	public static int CDDR_DL_FILENAME_INVALID						=-308;		///< 유효하지 않은 미디어 파일명
	public static int CDDR_DL_FILE_DELETE_FAIL						=-309;		///< 미디어 파일 삭제 실패
	public static int CDDR_DL_FILE_SEEK_FAIL						=-310;		///< 파일 포인터 이동 실패
	public static int CDDR_DL_CRYPTO_TYPE_INVALUD					=-401;		///< 유효하지 않은 암호화 타입 요청
	public static int CDDR_DL_ENCRYPT_FAIL							=-402;		///< 암호화 실패
	public static int CDDR_DL_DECRYPT_FAIL							=-403;		///< 복호화 실패
	public static int CDDR_DL_DECRYPT_HTTP_PARAMETER_FAIL			=-404;		///< 서버 API Request 복호화 실패
	public static int CDDR_DL_ENCRYPT_HTTP_PARAMETER_FAIL			=-405;		///< 서버 API Response 암호화 실패
	public static int CDDR_DL_HEADER_PACKAGE_NOT_INIT				=-406;		///< 미디어 Package 초기화 실패
	public static int CDDR_DL_SIGNATURE_MISMATCH					=-501;		///< 미디어 파일 Signature 오류
	public static int CDDR_DL_VERSION_MISMATCH						=-502;		///< 미디어 파일 버전 오류
	public static int CDDR_DL_RIGHT_OBJECT_INCORRECT				=-503;		///< 유효하지 않은 Right Object
	/**
	 * Values in the -5xx block are not contiguous and not in declaration order (-503, -509, -505,
	 * -507, ...). Check any new value against all existing ones, since alertErrocode's tests rely
	 * on each value being distinct.
	 */
	public static int CDDR_DL_RIGHT_OBJECT_TIME_ERROR				=-509;		///< Right Object 유효기간 오류
	public static int CDDR_DL_CONTENT_HEADER_MAKE_FAIL				=-505;		///< 미디어 파일 헤더 블록 생성 실패
	public static int CDDR_DL_RIGHT_OBJECT_PARSE_FAIL				=-507;		///< 미디어 파일 Right Object 파싱 실패
	public static int CDDR_DL_HEADER_FORM_INVALID					=-515;		///< 유효하지 않은 미디어 파일 헤더 폼
	public static int CDDR_DL_CONTENT_HEADER_INCORRECT				=-522;		///< 미디어 파일 헤더 오류
	public static int CDDR_DL_WEB_REGISTER_DEVICE_PARAMETER_PARSE_FAIL	=-523;	///< 웹서비스 API 디바이스 등록 정보 파싱 오류
	public static int CDDR_DL_WEB_CONTENT_PLAY_PARAMETER_PARSE_FAIL		=-524;	///< 웹서비스 컨텐츠 재생 정보 파싱 오류
	public static int CDDR_DL_WEB_DOWNLOAD_PARAMETER_PARSE_FAIL			=-525;	///< 웹서비스 다운로드 정보 파싱 오류
	public static int CDDR_DL_CONTENT_RIGHT_MISMATCH					=-526;	///< 미디어 파일 헤더 인증 정보 오류
	public static int CDDR_DL_CONTENT_HEADER_INVALID					=-528;	///< 유효하지 않은 미디어 파일 헤더
	public static int CDDR_DL_REGISTER_DEVICE_FAIL					=-530;		///< 디바이스 등록 실패
	public static int CDDR_DL_CONTENT_LICENSE_FAIL					=-531;		///< 컨텐츠 라이센스 과금 실패
	public static int CDDR_DL_ISSUE_RIGHT_FAIL						=-532;		///< Right 발급 실패
	public static int CDDR_DL_CHECK_RIGHT_EXPIRED					=-533;		///< Right Object 유효기간 만료
	public static int CDDR_DL_NOTIFY_DOWNLOAD_FAIL					=-534;		///< 서버로 부터 컨텐츠 다운로드 완료 통보 실패 
	/**
	 * -601 is declared among the -5xx codes. Declaration position does not affect matching, which
	 * is by value alone.
	 */
	public static int CDDR_DL_NETWORK_ERROR							=-601;		///< 네트워크 에러
	public static int CDDR_DL_CONTENT_HEADER_TIME_NOT_START			=-535;		///< 미디어 컨텐츠 유효기간 시작일 오류		
	public static int CDDR_DL_CONTENT_HEADER_TIME_EXPIRED			=-536;		///< 미디어 컨텐츠 유효기간 종료일 오류
	public static int CDDR_DL_CONTENT_OFFLINE_EXPIRED_ONLINE_REQUIRED =-537;	///< 오프라인 재생을 위한 인증 만료
	public static int CDDR_DL_SQL_INIT_FAIL							=-701;		///< SQLite 초기화 실패
	public static int CDDR_DL_SQL_SELECT_FAIL							=-702;	///< SQLite 읽기 실패
	public static int CDDR_DL_SQL_INSERT_FAIL							=-703;	///< SQLite 쓰기 실패
	public static int CDDR_DL_SQL_UPDATE_FAIL							=-704;	///< SQLite 업데이트 실패
	public static int CDDR_DL_SQL_DELETE_FAIL							=-705;	///< SQLite 삭제 실패
	public static int CDDR_DL_SID_AUTH_FAIL                 		    =-801;  ///< SID 인증 실패
    /**
     * These two are positive, unlike the rest. 904 equals CDN_CODE.CDDR_DL_FILE_NOTFOUND. Both 903
     * and 904 fall in CDN_CODE's 700–1099 HTTP range, where alertCode reports them as HTTP 403 and
     * 404. alertErrocode has no branch for either, so here both return an empty string.
     */
    public static int CDDR_DL_FILE_NOTFOUND								=904;			///< 재생파일을 찾을수없음
    public static int CDDR_DL_AUTH_FAIL									=903;			///< 인증서버 접속에러	

	

	
 /**
  * Resolves a string resource by entry name in packName. getIdentifier returns 0 when no string of
  * that name exists, and getString(0) then throws Resources.NotFoundException, so every key passed
  * from alertErrocode must exist in the package's string resources.
  */
 public static String getString(String strCode, Resources r, String packName)
 {
 	int id = r.getIdentifier(strCode, "string" , packName );
 	return r.getString(id);	
 }
	    
 /**
  * Runs every if test in order instead of stopping at the first match, and returns the string set
  * by the last matching test. Example: -307 resolves the CDDR_DL_FILE_WRITE_FAIL resource, and
  * -702 through -705 all resolve CDDR_DL_SQL_INIT_FAIL. -101 resolves the generic
  * CDDR_DL_RESULT_FAIL message.
  */
 public static String alertErrocode(int errCode, Resources r, String packName)  {
		// Stays empty for codes with no branch, such as 0, 903, 904 or any unlisted value. Callers
		// get an empty string, not null, from this path.
		String errString = "";
		if (CDN_ERCODE.CDDR_DL_RESULT_FAIL==errCode) {
			// This is the generic failure message. Parameter, memory, buffer, path, size, crypto
			// and several header codes below resolve this same key.
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);									
		}
		if (CDN_ERCODE.CDDR_DL_INVALID_PARAMETER ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_OUT_OF_MEMORY==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_BUF_IS_TOO_SHORT ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_BASE_PATH_INCORRECT==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_PATH_INCORRECT ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_NOT_EXIST ==errCode) {
			errString = getString("CDDR_DL_FILE_NOT_EXIST", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_SIZE_TOO_SHORT==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_READ_FAIL ==errCode) {
			errString = getString("CDDR_DL_FILE_READ_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_WRITE_FAIL ==errCode) {
			errString = getString("CDDR_DL_FILE_WRITE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_OPEN_FAIL ==errCode) {
			// The open-failure code reuses the write-failure message key, so both show the same
			// text.
			errString = getString("CDDR_DL_FILE_WRITE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILENAME_INVALID ==errCode) {
			errString = getString("CDDR_DL_FILENAME_INVALID", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_DELETE_FAIL ==errCode) {
			errString = getString("CDDR_DL_FILE_DELETE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_FILE_SEEK_FAIL ==errCode) {
			errString = getString("CDDR_DL_FILE_SEEK_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CRYPTO_TYPE_INVALUD ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_ENCRYPT_FAIL ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_DECRYPT_FAIL ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_DECRYPT_HTTP_PARAMETER_FAIL ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_ENCRYPT_HTTP_PARAMETER_FAIL ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_HEADER_PACKAGE_NOT_INIT ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH ==errCode) {
			errString = getString("CDDR_DL_SIGNATURE_MISMATCH", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_VERSION_MISMATCH ==errCode) {
			errString = getString("CDDR_DL_VERSION_MISMATCH", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_RIGHT_OBJECT_INCORRECT ==errCode) {
			errString = getString("CDDR_DL_RIGHT_OBJECT_INCORRECT", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_RIGHT_OBJECT_TIME_ERROR ==errCode) {
			errString = getString("CDDR_DL_RIGHT_OBJECT_TIME_ERROR", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_HEADER_MAKE_FAIL ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_RIGHT_OBJECT_PARSE_FAIL ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_HEADER_FORM_INVALID ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_HEADER_INCORRECT ==errCode) {
			errString = getString("CDDR_DL_RESULT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_WEB_REGISTER_DEVICE_PARAMETER_PARSE_FAIL ==errCode) {
			errString = getString("CDDR_DL_WEB_REGISTER_DEVICE_PARAMETER_PARSE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_WEB_CONTENT_PLAY_PARAMETER_PARSE_FAIL ==errCode) {
			errString = getString("CDDR_DL_WEB_CONTENT_PLAY_PARAMETER_PARSE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_WEB_DOWNLOAD_PARAMETER_PARSE_FAIL ==errCode) {
			errString = getString("CDDR_DL_WEB_DOWNLOAD_PARAMETER_PARSE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_RIGHT_MISMATCH ==errCode) {
			errString = getString("CDDR_DL_CONTENT_RIGHT_MISMATCH", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_HEADER_INVALID ==errCode) {
			errString = getString("CDDR_DL_CONTENT_HEADER_INVALID", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_REGISTER_DEVICE_FAIL ==errCode) {
			errString = getString("CDDR_DL_REGISTER_DEVICE_FAIL", r ,packName);
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_LICENSE_FAIL ==errCode) {
			errString = getString("CDDR_DL_CONTENT_LICENSE_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_ISSUE_RIGHT_FAIL ==errCode) {
			errString = getString("CDDR_DL_ISSUE_RIGHT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CHECK_RIGHT_EXPIRED ==errCode) {
			errString = getString("CDDR_DL_CHECK_RIGHT_EXPIRED", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_NOTIFY_DOWNLOAD_FAIL ==errCode) {
			// This code yields an empty string without any resource lookup. By its text alone, a
			// caller cannot tell it apart from an unmatched code.
			errString = "";
		}
		if (CDN_ERCODE.CDDR_DL_NETWORK_ERROR  ==errCode) {
			errString = getString("CDDR_DL_NETWORK_ERROR", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SQL_INIT_FAIL  ==errCode) {
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SQL_SELECT_FAIL  ==errCode) {
			// The select, insert, update and delete failures all share the SQLite init-failure
			// message key.
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SQL_INSERT_FAIL ==errCode) {
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SQL_UPDATE_FAIL ==errCode) {
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SQL_DELETE_FAIL  ==errCode) {
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);															
		}
		// These update and delete tests run after the earlier ones for the same codes. If the key
		// for either is changed above, the assignment here still runs later and overwrites it.
		if (CDN_ERCODE.CDDR_DL_SQL_UPDATE_FAIL ==errCode) {
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SQL_DELETE_FAIL ==errCode) {
			errString = getString("CDDR_DL_SQL_INIT_FAIL", r ,packName);			
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START ==errCode) {
			errString = getString("CDDR_DL_CONTENT_HEADER_TIME_NOT_START", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED ==errCode) {
			errString = getString("CDDR_DL_CONTENT_HEADER_TIME_EXPIRED", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_CONTENT_OFFLINE_EXPIRED_ONLINE_REQUIRED ==errCode) {
			errString = getString("CDDR_DL_CONTENT_OFFLINE_EXPIRED_ONLINE_REQUIRED", r ,packName);															
		}
		if (CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL ==errCode) {
			// Unlike the other keys in this method, this resource name is lower case. Resource
			// names must match exactly, so it has to be declared in that case.
			errString = getString("cddr_dl_sid_auth_fail", r ,packName);															
		}


		// Returns whichever key the last matching test resolved, or the initial empty string.
		return errString;
	}	
}
