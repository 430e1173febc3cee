/*
 * Stores downloads, playlists grouped into projects, bookmarks, watermarks and playback-tracking
 * records in one SQLite database, building each statement as a formatted SQL string. The
 * constructor and openDb get the writable handle and run onCreate. Its IF NOT EXISTS creates and
 * tolerated ALTER errors let schema setup run any number of times, and onUpgrade reuses it, so a
 * version bump keeps existing rows. Every method shares the db field, and most reopen it through
 * openDb when it has been closed. Text values go into literals through escape, which doubles
 * quotes, or through changeSyntax, which swaps quotes for a placeholder. Results come back through
 * CursorToDataTable, which builds string maps and restores that placeholder, or through
 * CursorToDataTable2 for rows that are all numbers.
 */
package com.ixlefen.sdk.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.dao.ContentInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class CDNContentManager extends SQLiteOpenHelper {

	private static final String DATABASE = "CDN.db";
	/**
	 * Raising this number makes the framework call onUpgrade on an existing file, and onUpgrade
	 * only reruns onCreate, so tables and their rows are kept.
	 */
	private static final int VERSION = 4;
	// Stored in place of single quotes in escaped text values
	public final String SYTAX = "<so>";

	/**
	 * A new database gets RESOLUTION, OVERWRITE, UPDATERIGHT and PLAYTIME from this statement.
	 * Files created before those columns existed get them from the ALTER statements below, which
	 * is why both places list them.
	 */
	private final String DOWNLOAD_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS DOWNLOAD (_id integer primary key autoincrement, cId text not null, userId text not null, customerId text not null," +
			"downloadListUrl text not null, contentPath text not null, downloadContext text not null, modified text, filepath text not null, RESOLUTION integer default 1,OVERWRITE integer default 0, UPDATERIGHT integer default 0, PLAYTIME integer default 0,totalSize text); ";

	/**
	 * PROJECT groups PLAYLIST rows: PLAYLIST.projectid holds a PROJECT _id, and deleteProject
	 * removes both together.
	 */
	private final String PLAYLIST_PROJECT_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS PROJECT(_id integer primary key autoincrement,projectname text not null, position integer );";
	private final String PLAYLIST_CONTENT_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS PLAYLIST(_id integer primary key autoincrement,customerid text not null, cid text not null, pathname text not null, content text not null, filePath text not null, customer text not null, userid text not null, position integer, projectid integer );";
	/**
	 * rt and cl default to empty strings, so a row added by setLMSAdd without cl reads back as ""
	 * rather than null.
	 */
	private final String PLAY_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS PLAY (_id integer primary key autoincrement, userid text not null, cid text not null, tm text not null, pos integer not null, ts integer not null, customerid text not null,rt text default '',cl text default '');";
	private final String WATER_MARK_TABLE = "CREATE TABLE IF NOT EXISTS MARK (customerid text not null, wmText text, wmColor text, wmSize integer, shadeColor text, wmImage text, wmPadding text, wmPos integer, isText integer not null)";
	private final String BOOK_MARK_TABLE = "CREATE TABLE IF NOT EXISTS BOOKMARK (filepath text not null, position integer not null)";


	/**
	 * cid is the primary key, so this table holds at most one row per cid across all customers;
	 * setMegaLMSTable checks for an existing row by cid alone for that reason.
	 */
	private final String MEGALMS_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS MEGALMS (userid text not null, cid text primary key not null, customerid text not null,tm text not null, pt integer not null, et integer not null,b1 text not null, b2 integer not null, b3 integer not null,b4 text not null, b5 integer not null, b6 integer not null,b7 text not null, b8 integer not null, b9 integer not null,b10 text not null,t1 text not null, t2 integer not null, t3 integer not null,t4 text not null, t5 integer not null, t6 integer not null,t7 text not null, t8 integer not null, t9 integer not null,t10 text not null,st1 text not null, st2 integer not null, st3 integer not null,st4 text not null, st5 integer not null, st6 integer not null,st7 integer not null, st8 integer not null);";
	/**
	 * Rows here and in the speed table are read back through CursorToDataTable2, which parses
	 * every selected value as a long, so these columns are declared integer not null.
	 */
	private final String MEGALMS_PlAYING_BLOCK_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS MEGALMS_PlAYING_BLOCK (_id integer primary key autoincrement,cid text not null, customerid text not null,StartTime integer not null, EndTime integer not null);";
	private final String MEGALMS_SPEED_BLOCK_CREATE_TABLE 	= "CREATE TABLE IF NOT EXISTS MEGALMS_SPEED_BLOCK (_id integer primary key autoincrement,cid text not null, customerid text not null,speed integer not null, time integer not null);";




	/**
	 * Run only after the DOWNLOAD create. SQLite rejects adding a column that already exists, and
	 * each caller catches that error and moves on.
	 */
	private final String DOWNLOAD_RESOLUTION_ALTER_TABLE ="ALTER TABLE DOWNLOAD ADD RESOLUTION integer default 1;";
	private final String DOWNLOAD_OVERWRITE_ALTER_TABLE  ="ALTER TABLE DOWNLOAD ADD OVERWRITE integer default 0;";
	private final String DOWNLOAD_UPDATERIGHT_ALTER_TABLE ="ALTER TABLE DOWNLOAD ADD UPDATERIGHT integer default 0;";

	private final String DOWNLOAD_PLAYTIME_ALTER_TABLE = "ALTER TABLE DOWNLOAD ADD PLAYTIME integer default 0;";
	
	private final String SEEKLMS_CREATE_TABLE 	= "CREATE TABLE IF NOT EXISTS SEEKLMS (_id integer primary key autoincrement, userid text not null, cid text not null, customerid text not null,st text not null);";

	AquaActivity content;

	private final String DOWNLOAD_DROP_TABLE = "DROP TABLE IF EXISTS DOWNLOAD";
	private final String PLAY_DROP_TABLE = "DROP TABLE IF EXISTS PLAY";

	private final String WATER_MARK_DROP_TABLE 	= "DROP TABLE IF EXISTS MARK";
	private final String LICENSE_DROP_TABLE = "DROP TABLE IF EXISTS LICENSE";
	private final String BOOKMARK_DROP_TABLE = "DROP TABLE IF EXISTS BOOKMARK";

	private final String MEGALMS_DROP_TABLE 	= "DROP TABLE IF EXISTS MEGALMS";
	private final String MEGALMS_PlAYING_BLOCK_DROP_TABLE = "DROP TABLE IF EXISTS MEGALMS_PlAYING_BLOCK";
	/**
	 * One handle shared by every method; onCreate and openDb replace it, and most methods call
	 * openDb first when it has been closed elsewhere.
	 */
	private SQLiteDatabase db;

	public CDNContentManager(final Context ctx) {
		// getWritableDatabase creates or opens CDN.db and may itself run onCreate or onUpgrade.
		// The explicit onCreate afterwards runs the repeatable setup again, so every table exists
		// even when neither callback fired.
		super(ctx, DATABASE, null, VERSION);
		if(this.db != null && this.db.isOpen()){
			this.db.close();
		}
		this.db = this.getWritableDatabase();
		this.onCreate(this.db);
		
	}
	
	/**
	 * Reopens the handle after a close and reruns the schema setup; IF NOT EXISTS and the caught
	 * ALTER errors make a repeated run change nothing.
	 */
	public void openDb(){
		this.db = this.getWritableDatabase();
		this.onCreate(this.db);
	}

	// Doubles single quotes so the value can sit inside a quoted SQL literal
	private static String escape(String value) {
		// String.valueOf turns null into the text "null", so a null argument is stored as that
		// word. Example: "it's" becomes "it''s", which SQLite stores as it's.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * The regex \' matches a plain single quote, so "Tom's" becomes "Tom<so>s", and null gives "".
	 * Values stored this way come back with their quotes because CursorToDataTable and TableDump
	 * call changeSyntaxRestore.
	 */
	public String changeSyntax(String data) {
		return data != null ? data = data.replaceAll("\\'", SYTAX) : "";
	}

	/**
	 * Inverse of changeSyntax. Null gives "", so SQL NULL columns read through CursorToDataTable
	 * appear as empty strings.
	 */
	public String changeSyntaxRestore(String data) {
		return data != null ? data = data.replaceAll(SYTAX, "'") : "";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Kept so that later methods use the handle the framework passed in.
		this.db = db;

		// Every create uses IF NOT EXISTS, so this runs on each open without touching existing
		// data.
		try{
			this.db.execSQL(PLAY_CREATE_TABLE);

			this.db.execSQL(WATER_MARK_TABLE);
			this.db.execSQL(BOOK_MARK_TABLE);

			this.db.execSQL(MEGALMS_CREATE_TABLE);
			this.db.execSQL(MEGALMS_PlAYING_BLOCK_CREATE_TABLE);
			this.db.execSQL(MEGALMS_SPEED_BLOCK_CREATE_TABLE);
			
			this.db.execSQL(SEEKLMS_CREATE_TABLE);

			this.db.execSQL(PLAYLIST_CONTENT_CREATE_TABLE);
			this.db.execSQL(PLAYLIST_PROJECT_CREATE_TABLE);
			
			// DOWNLOAD must exist before the ALTERs below; on an older table they add the missing
			// columns with their defaults.
			this.db.execSQL(DOWNLOAD_CREATE_TABLE);
			// Each ALTER fails harmlessly when the column already exists
			try {
				// Each ALTER has its own catch, so a duplicate-column error on one does not skip
				// the ones after it.
				db.execSQL(DOWNLOAD_RESOLUTION_ALTER_TABLE);
			} catch (SQLiteException e) {
			}
			try {
				db.execSQL(DOWNLOAD_OVERWRITE_ALTER_TABLE);
			} catch (SQLiteException e) {
			}
			
			try {
				db.execSQL(DOWNLOAD_UPDATERIGHT_ALTER_TABLE);
			} catch (SQLiteException e) {
			}
			
			try {
				db.execSQL(DOWNLOAD_PLAYTIME_ALTER_TABLE);
			} catch (SQLiteException e) {
			}
		}catch (Exception e) {
			Log.e("duks", "SQL exception");
			e.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No table is dropped. Rerunning onCreate creates any table added since, and its ALTERs
		// add missing DOWNLOAD columns, so stored rows survive the upgrade.
		this.db = db;
		this.onCreate(this.db);
	}
	
	/**
	 * Same tables and ALTERs as onCreate, run on the current handle without reassigning it. The
	 * last ALTER is guarded only by the outer catch, which still ends the method quietly because
	 * it is the final step.
	 */
	public void createTable(){
		try {
			this.db.execSQL(DOWNLOAD_CREATE_TABLE);
			this.db.execSQL(PLAY_CREATE_TABLE);
			this.db.execSQL(WATER_MARK_TABLE);
			this.db.execSQL(BOOK_MARK_TABLE);
			this.db.execSQL(MEGALMS_CREATE_TABLE);
			this.db.execSQL(MEGALMS_PlAYING_BLOCK_CREATE_TABLE);
			this.db.execSQL(MEGALMS_SPEED_BLOCK_CREATE_TABLE);
			this.db.execSQL(SEEKLMS_CREATE_TABLE);
			this.db.execSQL(PLAYLIST_CONTENT_CREATE_TABLE);
			this.db.execSQL(PLAYLIST_PROJECT_CREATE_TABLE);
			try {
				this.db.execSQL(DOWNLOAD_RESOLUTION_ALTER_TABLE);
			} catch (SQLiteException e) {
			}
			try {
				this.db.execSQL(DOWNLOAD_OVERWRITE_ALTER_TABLE);
			} catch (SQLiteException e) {
			}	
			try {
				this.db.execSQL(DOWNLOAD_UPDATERIGHT_ALTER_TABLE);
			} catch (SQLiteException e) {
			}
			this.db.execSQL(DOWNLOAD_PLAYTIME_ALTER_TABLE);
		} catch (SQLiteException e) {
		}
	}

	public void dropTable() {
		// These drops are not wrapped in a try, so an SQLiteException reaches the caller.
		this.db.execSQL(DOWNLOAD_DROP_TABLE);
		this.db.execSQL(PLAY_DROP_TABLE);
		this.db.execSQL(WATER_MARK_DROP_TABLE);
		this.db.execSQL(BOOKMARK_DROP_TABLE);
		this.db.execSQL(MEGALMS_DROP_TABLE);
		this.db.execSQL(MEGALMS_PlAYING_BLOCK_DROP_TABLE);
		this.db.execSQL(PLAYLIST_CONTENT_CREATE_TABLE);
		this.db.execSQL(PLAYLIST_PROJECT_CREATE_TABLE);
	}

	public void waterMarkAdd(final String customerId, final String wmText, final String wmColor, final int wmSize, final String shadeColor, final String wmImage, final String wmPadding, int wmPos, final boolean isText)
			throws Exception {
		// Reopens if another caller closed the shared handle; the same guard opens most methods
		// below.
		if(!this.db.isOpen()) this.openDb();
		
		// Numbers go in through %d and text through escape, so a quote inside a customer or style
		// value is doubled and stays part of its literal.
		String insert = "INSERT INTO MARK ( customerid, wmText, wmColor, wmSize, shadeColor, wmImage, wmPadding, wmPos, isText) values ( '%s', '%s', '%s', '%d', '%s', '%s', '%s', '%d', '%d');";
		insert = String.format(insert, escape(customerId), escape(wmText), escape(wmColor), wmSize,
				escape(shadeColor), escape(wmImage), escape(wmPadding), wmPos, isText == true ? 0 : 1);
		db.execSQL(insert);
		
	}

	public void deleteWaterMark(String customerId) throws Exception {
		if(!this.db.isOpen()) this.openDb();
		
		// Removes every watermark row of the customer, since MARK has no key and may hold several.
		this.db.delete("MARK", "customerid='" + escape(customerId) + "'", null);
		
	}

	public ArrayList<HashMap<String, String>> getWaterMarkList(
			final String customerId) throws Exception {
		if(!this.db.isOpen()) this.openDb();
		
		String query = "SELECT wmText, wmColor, wmSize, shadeColor, wmImage, wmPadding, wmPos, isText FROM MARK WHERE customerid='"
				+ escape(customerId) + "'";

		
		// The raw cast only changes the declared value type: the maps still hold the String values
		// CursorToDataTable produced. The result is null when the customer has no rows.
		return (ArrayList) this.CursorToDataTable(db.rawQuery(query, null));
	}
	
	
	
	/**
	 * isOnlyPosition true sorts by the stored position and false by content name. For projectid 3
	 * and true the query ends "WHERE projectid=3 ORDER BY position ASC". An empty project returns
	 * null.
	 */
	public ArrayList<HashMap<String, Object>> getPlayList(final int projectid, boolean isOnlyPosition) throws Exception {

		if(!this.db.isOpen()) this.openDb();

		String queryOrderPos = "ORDER BY position ASC";
		String queryOrderNm = "ORDER BY content ASC";
		String query = "SELECT _id, customerid, cid, pathname, content, filePath, customer, userid, position, projectid FROM PLAYLIST WHERE projectid="
				+ projectid + " ";
		query += isOnlyPosition ? queryOrderPos : queryOrderNm;

		return this.CursorToDataTable(db.rawQuery(query, null));
	

	}

	public int getPlayListCount(int projectid) throws Exception {

		// COUNT(*) yields exactly one row even for an empty project, so moveToFirst always lands
		// on a row; the value is read as text and parsed, for example "0" becomes 0.
		String query = "SELECT COUNT(*) AS count FROM PLAYLIST WHERE projectid="
				+ projectid + " ";

		Cursor cur = db.rawQuery(query, null);

		if (cur == null)
			return 0;

		cur.moveToFirst();

		String result = cur.getString(cur.getColumnIndexOrThrow("count"));

		cur.close();

		return Integer.parseInt(result);
	}

	public void playlistAdd(ContentInfo contentInfo, final int position, final int projectId) {

		if(!this.db.isOpen()) this.openDb();
		
		// A null contentInfo is ignored after the handle check, and nothing is inserted.
		if (contentInfo == null)
			return;

		String pathname = contentInfo.getParent();
		String content = contentInfo.getContent();
		String customerid = contentInfo.getCustomerid();
		String cid = contentInfo.getCid();
		String filepath = contentInfo.getFilePath();
		String customer = contentInfo.getCustomer();
		String userid = contentInfo.getUserid();

		// Keeps only the last path segment: "movies/a/b.mp4" gives "b.mp4", and a name without "/"
		// stays whole. split drops trailing empty parts, so "a/b/" gives "b".
		String contentArr[] = content.split("/");

		content = contentArr[contentArr.length - 1];

		String insert = "INSERT INTO PLAYLIST ( customerid, cid, pathname, content, filePath, customer, userid, position, projectid  ) values ( '%s', '%s', '%s', '%s', '%s', '%s', '%s', '%d', '%d' );";

		// pathname and content are stored with the <so> placeholder and become quotes again when
		// read through CursorToDataTable. The other text columns use doubled quotes, which SQLite
		// stores as plain quotes.
		db.execSQL(String.format(insert, escape(customerid), escape(cid), changeSyntax(pathname),
				changeSyntax(content), escape(filepath), escape(customer), escape(userid), position,projectId));
		


	}



	public ArrayList<HashMap<String, Object>> getContentFromFileList(
			final String fileList) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		// Returns every column of the rows whose filePath matches, or null when there are none.
		String query = "SELECT * FROM CONTENT WHERE filePath='" + escape(fileList)
				+ "';";

		return this.CursorToDataTable(db.rawQuery(query, null));
	}
	
	
	public void updatePlaylist(final int id, final int position) {

		if(!this.db.isOpen()) this.openDb();
		
		// position and _id are formatted into quoted literals. The integer affinity of those
		// columns makes SQLite store and compare them as numbers.
		String query = "UPDATE PLAYLIST SET position='%d'" + "WHERE _id='%d';";

		db.execSQL(String.format(query, position, id));
		
	}
	
	public void deletePlaylist(final int id) {

		if(!this.db.isOpen()) this.openDb();
		
		if(!this.db.isOpen()) this.openDb();
		
		// Deletes at most one row, since _id is the autoincrement key.
		this.db.delete("PLAYLIST", "_id='" + id + "'", null);
		

	}

	public void deletePlaylist(final String filepath, final String customerid) {

		if(!this.db.isOpen()) this.openDb();
		
		if(!this.db.isOpen()) this.openDb();
		
		// projectid is not part of the condition, so this removes the file from every project's
		// playlist for that customer.
		this.db.delete("PLAYLIST", "filePath='" + escape(filepath) + "' AND customerid='" + escape(customerid) + "'", null);
		

	}
	
	
	public ArrayList<HashMap<String, Object>> getProjectList(String defaultProjectName) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		String query = "SELECT _id, projectname, position FROM PROJECT ORDER BY position ASC";
		Cursor cursor = db.rawQuery(query, null);
		
		// When no project exists and a default name is given, inserts it at position 0 and queries
		// again, so the caller sees that one project. With a null name and no rows, the result is
		// null.
		if(cursor.getCount() == 0){
			if (defaultProjectName != null)
				this.projectAdd(defaultProjectName, 0);
			
			cursor.close();
			query = "SELECT _id, projectname, position FROM PROJECT ORDER BY position ASC";
			cursor = db.rawQuery(query, null);
		}

		return this.CursorToDataTable(cursor);
		

	}
	
	public boolean hasProjectName(final String name){
		// -1 means no row is excluded from the name check.
		return this.hasProjectName(-1, name);
	}
	
	public boolean hasProjectName(final int id, String name){
		
		if(!this.db.isOpen()) this.openDb();
		
		// The name is trimmed and placeholder-encoded the same way projectAdd stores it, so the
		// comparison matches the stored text.
		name = name != null ? name.trim() : name;
		
		String query = "SELECT COUNT(*) AS count FROM PROJECT WHERE projectname='" + this.changeSyntax(name) + "'";

		// A real id skips that row, so renaming a project to its current name is not reported as
		// taken.
		if(id != -1){
			query += "  AND _id <>" + id;
		}
		
		Cursor cur = db.rawQuery(query, null);
		
		if (cur == null)
			return false;

		cur.moveToFirst();

		String result = cur.getString(cur.getColumnIndexOrThrow("count"));

		cur.close();

		// A count above zero means another row already has the name.
		return Integer.parseInt(result) == 0 ? false: true;

	}
	

	public void projectAdd(String projectName, final int position) {

		if(!this.db.isOpen()) this.openDb();
		
		// Names are trimmed before storage. A null name becomes "" through changeSyntax, so the
		// not-null column is still filled.
		projectName = projectName != null ? projectName.trim() : projectName;

		String insert = "INSERT INTO PROJECT ( projectname, position ) values ( '%s', '%d' );";
	
		db.execSQL(String.format(insert, this.changeSyntax(projectName), position));
	

	}
	
	public void updateProject(final int id, final int position) {

		if(!this.db.isOpen()) this.openDb();
		
		// Sets only the ordering value; the overload taking a String renames the project instead.
		String update = "UPDATE PROJECT SET position='%d'" + "WHERE _id='%d';";

		db.execSQL(String.format(update, position, id));
		

	}
	
	public void updateProject(final int id, String projectName) {

		if(!this.db.isOpen()) this.openDb();
		
		// Trimmed and placeholder-encoded like projectAdd, so hasProjectName and CursorToDataTable
		// treat the new name the same way.
		projectName = projectName != null ? projectName.trim() : projectName;
		String query = "UPDATE PROJECT SET projectname='%s'" + "WHERE _id='%d';";
		db.execSQL(String.format(query, this.changeSyntax(projectName), id));
		

	}


	public void deleteProject(final int id) {

		if(!this.db.isOpen()) this.openDb();
		
		if(!this.db.isOpen()) this.openDb();
		
		// Playlist rows go first, then the project row. No transaction wraps the two deletes, so a
		// failure between them leaves a project with an empty playlist.
		this.db.delete("PLAYLIST", "projectid='" + id + "'", null);
		this.db.delete("PROJECT", "_id='" + id + "'", null);
		

	}
	
	public void deleteProjectPlayList(final int id) {

		if(!this.db.isOpen()) this.openDb();
		
		if(!this.db.isOpen()) this.openDb();
		
		// Empties the project's playlist but keeps its PROJECT row.
		this.db.delete("PLAYLIST", "projectid='" + id + "'", null);
		
		
	}
	
	public void contentBookMarkAdd(final String filepath, final int position) {
		if(!this.db.isOpen()) this.openDb();

		// BOOKMARK has no key, so adding the same path and position twice stores two rows; errors
		// are printed and not rethrown.
		String query = "INSERT INTO BOOKMARK ( filepath, position) values ( '%s', '%d');";
		try{
			db.execSQL(String.format(query, escape(filepath), position));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void deleteBookMark(final String filepath, final int position) {
		if(!this.db.isOpen()) this.openDb();
		
		try{
			// Removes every row with this exact path and position, duplicates included.
			this.db.delete("BOOKMARK", "filepath='" + escape(filepath) + "' AND position=" + position, null);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	public void deleteAllBookMark(final String filepath) {
		if(!this.db.isOpen()) this.openDb();
		// Unlike the other bookmark calls, errors here reach the caller.
		this.db.delete("BOOKMARK", "filepath='" + escape(filepath) + "'", null);
	}
	
	public void dumpeBookMark(){
		
		final String query = "SELECT * FROM BOOKMARK;";
		
		Cursor cursor = db.rawQuery(query, null);

		if (cursor == null)
			return;

		// An empty table closes the cursor and logs nothing; otherwise every column of every row
		// is logged.
		if (cursor.getCount() == 0) {
			cursor.close();
			return;
		}
		final String []colum =  cursor.getColumnNames();
		Logger.i("boomark dump");
		while(cursor.moveToNext())
		{			
			for(int i = 0; i < colum.length; i++){
				Logger.i( colum[i] + " : "+ cursor.getString(i)); 
			}
		}
		Logger.i( "boomark end"); 

		cursor.close();
		
	}
	
	/**
	 * bookmark file Path update
	 * @param oldFilePath
	 * @param filePath
	 */
	public void UpdateBookMarkFilePath(String oldFilePath, String filePath){
		if(!this.db.isOpen()) this.openDb();
		// SQLite column names ignore case, so filePath here addresses the filepath column.
		String query = "UPDATE BOOKMARK SET filePath='%s' where filePath='%s';";
		db.execSQL(String.format(query,escape(filePath), escape(oldFilePath)));
	}
	
	/**
	 * 북마크리스트에 대한 postion 정보를 가져옴
	 * @param filepath
	 * @return
	 */
	public ArrayList<Integer> GetBookMark(String filepath){

		if(!this.db.isOpen()) this.openDb();
		
		// Always returns a list, which is empty when nothing matches, rather than null as
		// CursorToDataTable would.
		ArrayList<Integer> list = new ArrayList<Integer>();
		
		final String query = "SELECT position FROM BOOKMARK WHERE filepath='" + escape(filepath) + "';";
		Cursor cursor = db.rawQuery(query, null);

		if (cursor == null)
			return list;

		if (cursor.getCount() == 0) {
			cursor.close();
			return list;
		}

		while(cursor.moveToNext())
		{			
			// position is read as text and parsed, for example "15000" becomes 15000.
			list.add(Integer.parseInt(cursor.getString(0)));
		}
		
		cursor.close();
				
		return list;
	}

	public int countDownload(final String filepath) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		String query = "SELECT _id FROM DOWNLOAD WHERE filepath='" + escape(filepath)
				+ "'";

		Cursor cursor = db.rawQuery(query, null);

		// The number of DOWNLOAD rows with this path; 0 means the path is not recorded.
		int count = cursor.getCount();

		if (cursor != null) {
			cursor.close();
		}

		return count;

	}

	public ArrayList<HashMap<String, Object>> countDownload(final String cid,
			final String customerId) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		String query = "SELECT filepath FROM DOWNLOAD WHERE cId='" + escape(cid)
				+ "' AND customerId='" + escape(customerId) + "'";

		Cursor cursor = db.rawQuery(query, null);

		// The count is logged before CursorToDataTable closes the cursor. The result is the
		// matching filepath rows, or null when there are none.
		Logger.i("countDownload =>" + cursor.getCount());

		return this.CursorToDataTable(cursor);
		

	}

	public int isDownloadExist(final String cid) throws Exception {
		if(!this.db.isOpen()) this.openDb();
		
		// Matches on cid alone, so the same content recorded for several customers adds one to the
		// count for each.
		String query = "SELECT cId,customerId,filepath FROM DOWNLOAD WHERE cId='" + escape(cid)
				+ "'";

		Cursor cursor = db.rawQuery(query, null);
		
		int count = cursor.getCount();
		if (cursor != null) {
			cursor.close();
		}

		return count;
	}

	/**
	 * Writes filepath as the new filePath of the row with this cId and customerId.
	 */
	public void updateDownloadFilePath(final String cid, final String customerId,final String filepath ) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// Changes every row that matches both cid and customerId.
		String query = "UPDATE DOWNLOAD SET filePath='" + escape(filepath) + "'WHERE cId='" 
				+ escape(cid) + "' AND customerId='" + escape(customerId) + "'";
		
		
		db.execSQL(query);

	}
	public void deleteDownLoadList(final String filepath) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// Deletes all DOWNLOAD rows with this path.
		this.db.delete("DOWNLOAD", "filepath='" + escape(filepath) + "'", null);

	}

	public void downloadAdd(final String cId, final String userId,
			final String customerId, final String downloadListUrl,
			final String contentPath, final String downloadContext,final String filepath)
			throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// RESOLUTION, OVERWRITE, UPDATERIGHT and PLAYTIME keep their column defaults of 1, 0, 0
		// and 0. contentPath is placeholder-encoded and the rest are quote-doubled.
		String query = "INSERT INTO DOWNLOAD ( cId, userId, customerId, downloadListUrl, contentPath, downloadContext, filepath) values ( '%s', '%s', '%s', '%s', '%s', '%s', '%s');";
		db.execSQL(String.format(query, escape(cId), escape(userId), escape(customerId),
				escape(downloadListUrl), changeSyntax(contentPath), escape(downloadContext),escape(filepath)));

	}


	public void downloadAdd(final String cid, final String userId,
			final String customerId, final String downloadListUrl,
			final String contentPath, final String downloadContext,final String filepath,int RESOLUTION, boolean OVERWRITEFLAG,boolean UPDATERIGHT)
			throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// The booleans are stored as 1 or 0, and PLAYTIME keeps its default of 0.
		String query = "INSERT INTO DOWNLOAD ( cId, userId, customerId, downloadListUrl, contentPath, downloadContext, filepath,RESOLUTION,OVERWRITE,UPDATERIGHT) values ( '%s', '%s', '%s', '%s', '%s', '%s', '%s',%d ,%d, %d);";
		
		db.execSQL(String.format(query, escape(cid), escape(userId), escape(customerId),
				escape(downloadListUrl), changeSyntax(contentPath), escape(downloadContext),escape(filepath),RESOLUTION,OVERWRITEFLAG == true ? 1 : 0,UPDATERIGHT == true ? 1 : 0));

	}

	public void downloadAdd(final String cid, final String userId,
			final String customerId, final String downloadListUrl,
			final String contentPath, final String downloadContext,final String filepath,int RESOLUTION, boolean OVERWRITEFLAG,boolean UPDATERIGHT, int playtime)
			throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// Same as the overload above, but playtime is written as given instead of the default 0.
		String query = "INSERT INTO DOWNLOAD ( cId, userId, customerId, downloadListUrl, contentPath, downloadContext, filepath,RESOLUTION,OVERWRITE,UPDATERIGHT,PLAYTIME) values ( '%s', '%s', '%s', '%s', '%s', '%s', '%s',%d ,%d, %d,%d);";
		
		db.execSQL(String.format(query, escape(cid), escape(userId), escape(customerId),
				escape(downloadListUrl), changeSyntax(contentPath), escape(downloadContext),escape(filepath),RESOLUTION,OVERWRITEFLAG == true ? 1 : 0,UPDATERIGHT == true ? 1 : 0, playtime));

	}
	
	
	
	public void downLoadModify(final String modified, final String filepath)
			throws Exception {
		if(!this.db.isOpen()) this.openDb();
		final String query = "UPDATE DOWNLOAD SET modified='%s' WHERE filepath='%s';";

		// Updates every row with this path; modified is stored as escaped text.
		db.execSQL(String.format(query, escape(modified), escape(filepath)));

	}
	
	public void downLoadFileSize(final long totalsize,final String filepath)
			throws Exception {
		if(!this.db.isOpen()) this.openDb();
		final String query = "UPDATE DOWNLOAD SET totalSize='%s' WHERE filepath='%s';";

		// The long becomes text, so 1048576 is stored as '1048576' in the text column totalSize.
		db.execSQL(String.format(query, totalsize+"", escape(filepath)));

	}

	public ArrayList<HashMap<String, Object>> getDownLoadModify(
			final String filepath) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// The result is null when no row matches. Otherwise each map holds "modified", which is ""
		// when the column is NULL.
		final String query = "SELECT modified FROM DOWNLOAD WHERE filepath='%s'";

		return this.CursorToDataTable(db
				.rawQuery(
						String.format(query, escape(filepath)), null));

	}
	public ArrayList<HashMap<String, Object>> getDownLoadFileSize(
			final String filepath) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		// Same shape as getDownLoadModify, with key "totalSize" holding the text written by
		// downLoadFileSize.
		final String query = "SELECT totalSize FROM DOWNLOAD WHERE filepath='%s'";
		
		return this.CursorToDataTable(db
				.rawQuery(
						String.format(query, escape(filepath)), null));
		
	}

	public void resetDownLoadModify(final String filepath) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// Writes empty strings rather than NULL. Read back through CursorToDataTable, both look
		// the same.
		final String query = "UPDATE DOWNLOAD SET modified='', totalSize='' WHERE filepath='%s'";

		db.execSQL(String.format(query, escape(filepath)));

	}

	public ArrayList<HashMap<String, Object>> getDownLoadList()
			throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// Returns every stored download with its option columns, or null when DOWNLOAD is empty.
		return this
				.CursorToDataTable(db
						.rawQuery(
								"SELECT cId, userId, customerId, downloadListUrl, contentPath, downloadContext, filepath,RESOLUTION,OVERWRITE,UPDATERIGHT,PLAYTIME FROM DOWNLOAD",
								null));

			
	}
	public int getDownLoadedList(final String cid, final String customerId)
			throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		// Same count as isDownloadExist, narrowed to one customer.
		String query = "SELECT cId, customerId FROM DOWNLOAD WHERE customerid='"
				+ escape(customerId) + "' AND cid='" + escape(cid) + "'";

		Cursor cursor = db.rawQuery(query, null);

		int count = cursor.getCount();

		if (cursor != null) {
			cursor.close();
		}

		return count;
		
	}

	public int getLMSInfoCount(final String customerId, final String cid)
			throws Exception {
		if(!this.db.isOpen()) this.openDb();
		// The number of PLAY rows for the pair; the update methods below change all of them at
		// once.
		String query = "SELECT _id FROM PLAY WHERE customerid='" + escape(customerId)
				+ "' AND cid='" + escape(cid) + "'";

		Cursor cursor = db.rawQuery(query, null);

		int count = cursor.getCount();

		if (cursor != null) {
			
			cursor.close();
		}

		return count;

	}
	

	public ArrayList<HashMap<String, Object>> getLMSInfoList(final String customerId) throws Exception {
		if(!this.db.isOpen()) this.openDb();
		// Values come back as strings; rt and cl read "" until their update methods have run.
		String query = "SELECT userid, cid, tm, rt, pos, ts,cl, customerid FROM PLAY WHERE customerid='"
				+ escape(customerId) + "'";

		return this.CursorToDataTable(db.rawQuery(query, null));

	}

	public void setLMSAdd(final String customerId, final String userId,
			final String cid, final int tm, final int rt, final int pos,
			final String ts) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		// tm, rt and pos are formatted as integers and ts as escaped text; cl is left at its
		// default ''.
		final String query = "INSERT INTO PLAY ( customerid, userid, cid, tm, rt,pos, ts ) values ( '%s', '%s', '%s', '%d', '%d', '%d','%s');";

		db.execSQL(String.format(query, escape(customerId), escape(userId), escape(cid), tm, rt, pos,escape(ts)));

	}

	public void setLMS_TMUpdate(final long tm, final String customerId,
			final String cid) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		final String query = "UPDATE PLAY SET tm='%s' WHERE customerid='%s' AND cid='%s';";

		// The long is written as text, so 1500 becomes '1500', and every PLAY row of this customer
		// and cid is updated.
		db.execSQL(String.format(query, tm + "", escape(customerId), escape(cid)));

	}

	public void setLMS_RTUpdate(final long rt, final String customerId,
			final String cid) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		final String query = "UPDATE PLAY SET rt='%s' WHERE customerid='%s' AND cid='%s';";

		// Same pattern as the tm update, for the rt column.
		db.execSQL(String.format(query, rt + "", escape(customerId), escape(cid)));

	}
	
	public void setLMS_DurationUpdate(final long duration, final String customerId,
			final String cid) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		final String query = "UPDATE PLAY SET cl='%s' WHERE customerid='%s' AND cid='%s';";
		
		// The duration is stored as text in column cl.
		db.execSQL(String.format(query, duration + "", escape(customerId), escape(cid)));
		
	}
	
	public ArrayList<HashMap<String, Object>> getLMSTMInfo(
			final String customerId, final String cid) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		// The result is null when no row exists, and tm comes back as a string for the caller to
		// parse.
		String query = "SELECT tm FROM PLAY WHERE customerid='" + escape(customerId)
				+ "' AND cid='" + escape(cid) + "'";

		return this.CursorToDataTable(db.rawQuery(query, null));

	}
	
	public ArrayList<HashMap<String, Object>> getLMSRTInfo(
			final String customerId, final String cid) throws Exception {

		if(!this.db.isOpen()) this.openDb();
		
		final String query = "SELECT rt FROM PLAY WHERE customerid='" + escape(customerId)
				+ "' AND cid='" + escape(cid) + "'";

		return this.CursorToDataTable(db.rawQuery(query, null));

	}
	public ArrayList<HashMap<String, Object>> getLMSDuration(
			final String customerId, final String cid) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		final String query = "SELECT cl FROM PLAY WHERE customerid='" + escape(customerId)
				+ "' AND cid='" + escape(cid) + "'";
		
		return this.CursorToDataTable(db.rawQuery(query, null));
		
	}

	public void setLMS_POSUpdate(final int pos, final String customerId,
			final String cid) throws Exception {
		if(!this.db.isOpen()) this.openDb();
		// pos goes in as a quoted integer and is updated on every matching row.
		final String query = "UPDATE PLAY SET pos='%d' WHERE customerid='%s' AND cid='%s';";

		db.execSQL(String.format(query, pos, escape(customerId), escape(cid)));

	}

	public void setLMS_TSUpdate(final String ts, final String customerId,
			final String cid) throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		final String query = "UPDATE PLAY SET ts='%s' WHERE customerid='%s' AND cid='%s';";

		// ts stays text and is escaped like the keys.
		db.execSQL(String.format(query, escape(ts), escape(customerId), escape(cid)));

	}

	public void deleteLMSData(final String customerId, final String cid)
			throws Exception {
		
		if(!this.db.isOpen()) this.openDb();
		
		// Deletes PLAY rows only; MEGALMS, the block tables and SEEKLMS have their own delete
		// methods.
		this.db.delete("PLAY", "customerid='" + escape(customerId) + "' AND cid='" + escape(cid)+ "'", null);
		

	}

	public void setContentPlayTime(final String filePath, final long playTime) {
		
		if(!this.db.isOpen()) this.openDb();

		try {

			ContentValues initialValues = new ContentValues();

			initialValues.put("playingtime", playTime);

			// Rows of CONTENT whose filePath matches get the new playingtime. No match changes
			// nothing, and exceptions are printed and not rethrown.
			db.update("CONTENT", initialValues, "filePath='"+ escape(filePath) + "'", null);

		
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public long getContentPlayTime(final String filePath) {


		if(!this.db.isOpen()) this.openDb();
		
		Cursor cursor = null;

		try {
			
			String strQuery = "SELECT playingtime FROM CONTENT WHERE filePath='"
					+ escape(filePath) + "';";

			cursor = db.rawQuery(strQuery, null);

			ArrayList<HashMap<String, Object>> retValue = this
					.CursorToDataTable(cursor);



			// No matching row returns -1. A NULL playingtime reads as "" from CursorToDataTable,
			// Long.parseLong("") throws, and the catch then falls through to -1.
			if (retValue != null && retValue.size() > 0) {

				HashMap<String, Object> item = retValue.get(0);
				String playTimeStr = (String)item.get("playingtime");
				Logger.i( "playingtime : [" +playTimeStr  +"]");

				return Long.parseLong(playTimeStr);
			} else {
				return -1;
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

		finally {

			// Also covers the case where rawQuery succeeded but reading the result threw before
			// the cursor was closed.
			if (cursor != null)
				cursor.close();

		}

		return -1;
	}

	public ArrayList<HashMap<String, Object>> CursorToDataTable(Cursor cur) {
		// A null or empty cursor gives null, not an empty list, and the cursor is closed on every
		// return.
		if(cur == null || cur.getCount() == 0) {
			if (cur != null)
				cur.close();
			return null;
		}
		
		String []colum =  cur.getColumnNames();
		ArrayList<HashMap<String, Object>> list = null;

		list = new ArrayList<HashMap<String, Object>>();

		// The cursor starts before the first row, so moveToNext visits each row once. Each row
		// becomes a map from column name to its string value, so position=3 and projectname
		// "A<so>B" give {position="3", projectname="A'B"}.
		while(cur.moveToNext())
		{
			
			HashMap<String, Object> map = new HashMap<String, Object>();
			
			for(int i = 0; i < colum.length; i++){
				Logger.d( "CursorToDataTable name[" + colum[i] +"] " +" Value[" + cur.getString(i) + "]");
				
				// stored <so> placeholders back to single quotes
				String v = this.changeSyntaxRestore(cur.getString(i));				
				map.put(colum[i] , v);				
			}
			
			list.add(map);		
		}
		cur.close();
		
		
		return list;

	}
	
	void TableDump(String tableName) {

		if(!this.db.isOpen()) this.openDb();
		
		// The table name is concatenated into the SQL as given, so it must be an existing table
		// name; every cell is logged with placeholders restored.
		final String query = "SELECT * FROM " + tableName + ";";

		Cursor cursor = db.rawQuery(query, null);

		if (cursor == null)
			return;

		final String[] colum = cursor.getColumnNames();

		while (cursor.moveToNext()) {
			for (int i = 0; i < colum.length; i++) {
				Logger.i("Table [" + tableName + "] " + colum[i] + ":"+ changeSyntaxRestore(cursor.getString(i)));
			}
		}

		cursor.close();
		
	}
 
	public void InsertSpeedPlayingBlock(final String cid, final String customerid, final ArrayList<HashMap<String, Long>> SpeedPlayingBlock){
		
		if(!this.db.isOpen()) this.openDb();

		try {

			// Inserts one row per map, reading keys "speed" and "time". There is no transaction,
			// so if one insert fails, earlier rows stay and later maps are skipped. A null list
			// throws inside the try and is only printed.
			if (SpeedPlayingBlock.size() > 0) {

				for (HashMap<String, Long> tmp : SpeedPlayingBlock) {

                    final String sql= "INSERT INTO MEGALMS_SPEED_BLOCK ( cid, customerid, speed, time) values ( '%s', '%s',  '%d', '%d');";

                    String insert = String.format(sql, escape(cid), escape(customerid), tmp.get("speed"), tmp.get("time"));
                    Logger.i("InsertSpeedPlayingBlock SQL :" + insert);
					db.execSQL(insert);

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public void deleteSpeedPlayingBlock(final String cid, final String customerid){
		
		if(!this.db.isOpen()) this.openDb();
		
		try {
		
			// Removes all speed rows for this customer and cid.
			this.db.delete("MEGALMS_SPEED_BLOCK", "customerid='" + escape(customerid) + "' AND cid='" + escape(cid)  + "'", null);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public ArrayList<HashMap<String, Long>> getSpeedPlayingBlock(final String cid, final String customerid) {
		
		if(!this.db.isOpen()) this.openDb();
		
		String query = "SELECT speed, time FROM MEGALMS_SPEED_BLOCK WHERE customerid='"+ escape(customerid) + "' AND cid='" + escape(cid) + "'";

		Cursor cursor = db.rawQuery(query, null);
		
		Logger.i("getSpeedPlayingBlock cid :" + cid);
		Logger.i("getSpeedPlayingBlock customerid :" + customerid);
		
		// Logs the row count, then returns one map per row with speed and time as longs. An empty
		// result is an empty list, not null.
		if (cursor != null) {
			Logger.i("getSpeedPlayingBlock Count=> :" + cursor.getCount());
		}

		return this.CursorToDataTable2(cursor);

		

	}
	
	public void InsertPlayingBlock(final String cid, final String customerid, final ArrayList<HashMap<String, Long>> PlayingBlock){

		
		if(!this.db.isOpen()) this.openDb();

		try {

			// Same pattern as InsertSpeedPlayingBlock, with keys "StartTime" and "EndTime"; a
			// failure keeps the rows already inserted.
			if (PlayingBlock.size() > 0) {

				for (HashMap<String, Long> tmp : PlayingBlock) {

					String sql= "INSERT INTO MEGALMS_PlAYING_BLOCK ( cid, customerid, StartTime, EndTime) values ( '%s', '%s',  '%d', '%d');";

					sql = String.format(sql, escape(cid), escape(customerid),
							tmp.get("StartTime"), tmp.get("EndTime"));

					db.execSQL(sql);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void deletePlayingBlock(final String cid, final String customerid) {
		
		if(!this.db.isOpen()) this.openDb();

		try {

			// Removes all playing-block rows for this customer and cid.
			this.db.delete("MEGALMS_PlAYING_BLOCK",
					"customerid='" + escape(customerid) + "' AND cid='" + escape(cid) + "'", null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public ArrayList<HashMap<String, Long>> CursorToDataTable2(Cursor cur) {
		// Null comes back only for a null cursor. A cursor with no rows gives an empty list.
		if (cur == null) {
			return null;
		}

		String[] colum = cur.getColumnNames();

		ArrayList<HashMap<String, Long>> list = null;

		list = new ArrayList<HashMap<String, Long>>();

		while (cur.moveToNext()) {
			
			HashMap<String, Long> map = new HashMap<String, Long>();

			for (int i = 0; i < colum.length; i++) {
				// Every value is parsed with Long.parseLong, so all selected columns must hold
				// whole numbers; a NULL cell makes parseLong throw.
				map.put(colum[i], Long.parseLong(cur.getString(i)));
			}

			list.add(map);

		}

		cur.close();

		return list;
	}
	
	public ArrayList<HashMap<String, Long>> getPlayingBlock(final String cid, final String customerid){
		
		if(!this.db.isOpen()) this.openDb();
		
		// Returns StartTime and EndTime pairs as longs; a row (1000, 5000) gives {StartTime=1000,
		// EndTime=5000}.
		String query = "SELECT StartTime, EndTime FROM MEGALMS_PlAYING_BLOCK WHERE customerid='"+ escape(customerid) + "' AND cid='" + escape(cid) + "'";

		Cursor cursor = db.rawQuery(query, null);
		
		return this.CursorToDataTable2(cursor);
		
	}
	
	public ArrayList<HashMap<String, Object>> getMegaLMSList(final String userId, final String cid, final String customerId) {
		if(!this.db.isOpen()) this.openDb();
		// Matches on customer, cid and user, and returns all MEGALMS columns as strings, or null
		// when none match.
		String query = "SELECT * FROM MEGALMS WHERE customerid='%s' AND cid='%s' AND userid='%s';";
		query = String.format(query, escape(customerId), escape(cid), escape(userId));

		Cursor cursor = this.db.rawQuery(query, null);

		return this.CursorToDataTable(cursor);

	}
	
	public ArrayList<HashMap<String, Object>> getMegaLMSList(final String customerId) {
		if(!this.db.isOpen()) this.openDb();
		String query = "SELECT * FROM MEGALMS WHERE customerid='%s';";
		query = String.format(query, escape(customerId));

		Cursor cursor = this.db.rawQuery(query, null);

		return this.CursorToDataTable(cursor);

	}
	
	public void deleteMegaLMSList(String cid, String customerid){
		
		if(!this.db.isOpen()) this.openDb();
		// The condition is passed to delete as its WHERE clause, so every MEGALMS row of this
		// customer and cid is removed.
		String query = "customerid='%s' AND cid='%s';";
		query = String.format(query, escape(customerid), escape(cid));
		
		db.delete("MEGALMS", query, null);
		
	}

	public void setMegaLMSTable(final String userId, final String cid, final String customerId, final String values) {

		if(!this.db.isOpen()) this.openDb();

		try {

			// The first character of values is dropped and the rest is split on "&", so "?a&b"
			// gives the parts "a" and "b".
			String value = values.substring(1);
			String arr[] = value.split("&");

			String query;

			// With 10 or fewer parts nothing is written. The format calls below read parts 0
			// through 30, so input with 11 to 30 parts throws an index error, which the catch
			// prints, and nothing is stored.
			if (arr.length > 10) {
				// Existence is checked by cid alone because cid is the primary key of MEGALMS.
				query = "SELECT * FROM MEGALMS WHERE cid='%s';";
				query = String.format(query, escape(cid));

				Cursor cursor = this.db.rawQuery(query, null);

				if (cursor != null) {

					boolean isExist = false;

					int count = cursor.getCount();

					if (count == 0) {
						isExist = false;
					} else {
						isExist = true;
					}

					cursor.close();

					if (!isExist) {

						query = "INSERT INTO MEGALMS ( userid, cid, customerid, tm, pt, et,b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,st1,st2,st3,st4,st5,st6,st7,st8) values ( '%s', '%s', '%s','%d', '%d', '%d','%d', '%d', '%d','%d', '%d', '%d','%d', '%d', '%d','%d','%d', '%d', '%d','%d', '%d', '%d','%d', '%d', '%d','%d','%d', '%d', '%d','%d', '%d', '%d','%d', '%d');";

						// Each part loses its first 3 or 4 characters before parsing, so with 3
						// cut "ab=12" parses as 12. Parts 0–2 fill tm, pt and et, parts 3–12 fill
						// b1–b10, parts 13–22 fill t1–t10 and parts 23–30 fill st1–st8. A part
						// that is not a whole number after the cut throws NumberFormatException,
						// and nothing is stored.
						query = String.format(query, escape(userId), escape(cid), escape(customerId),Integer.parseInt(arr[0].substring(3)), Integer.parseInt(arr[1].substring(3)),	Integer.parseInt(arr[2].substring(3)), Integer.parseInt(arr[3].substring(3)), Integer.parseInt(arr[4].substring(3)), Integer.parseInt(arr[5].substring(3)), Integer.parseInt(arr[6].substring(3)), Integer.parseInt(arr[7].substring(3)), Integer.parseInt(arr[8].substring(3)), Integer.parseInt(arr[9].substring(3)), Integer.parseInt(arr[10].substring(3)), Integer.parseInt(arr[11].substring(3)), Integer.parseInt(arr[12].substring(4)), Integer.parseInt(arr[13].substring(3)), Integer.parseInt(arr[14].substring(3)), Integer.parseInt(arr[15].substring(3)), Integer.parseInt(arr[16].substring(3)), Integer.parseInt(arr[17].substring(3)), Integer.parseInt(arr[18].substring(3)), Integer.parseInt(arr[19].substring(3)), Integer.parseInt(arr[20].substring(3)), Integer.parseInt(arr[21].substring(3)), Integer.parseInt(arr[22].substring(4)), Integer.parseInt(arr[23].substring(4)), Integer.parseInt(arr[24].substring(4)), Integer.parseInt(arr[25].substring(4)), Integer.parseInt(arr[26].substring(4)), Integer.parseInt(arr[27].substring(4)), Integer.parseInt(arr[28].substring(4)), Integer.parseInt(arr[29].substring(4)), Integer.parseInt(arr[30].substring(4)));

						db.execSQL(query);

					} else {

						query = "UPDATE MEGALMS SET tm='%d', pt='%d', et='%d',b1='%d',b2='%d',b3='%d',b4='%d',b5='%d',b6='%d',b7='%d',b8='%d',b9='%d',b10='%d',t1='%d',t2='%d',t3='%d',t4='%d',t5='%d',t6='%d',t7='%d',t8='%d',t9='%d',t10='%d',st1='%d',st2='%d',st3='%d',st4='%d',st5='%d',st6='%d',st7='%d',st8='%d' WHERE customerid='%s' AND cid='%s';";
						// Overwrites all 31 numeric columns with the same part-to-column mapping
						// as the insert; userid is not changed.
						query = String.format(query, Integer.parseInt(arr[0].substring(3)), Integer.parseInt(arr[1].substring(3)),Integer.parseInt(arr[2].substring(3)), Integer.parseInt(arr[3].substring(3)), Integer.parseInt(arr[4].substring(3)), Integer.parseInt(arr[5].substring(3)), Integer.parseInt(arr[6].substring(3)), Integer.parseInt(arr[7].substring(3)), Integer.parseInt(arr[8].substring(3)), Integer.parseInt(arr[9].substring(3)), Integer.parseInt(arr[10].substring(3)), Integer.parseInt(arr[11].substring(3)), Integer.parseInt(arr[12].substring(4)), Integer.parseInt(arr[13].substring(3)), Integer.parseInt(arr[14].substring(3)), Integer.parseInt(arr[15].substring(3)), Integer.parseInt(arr[16].substring(3)), Integer.parseInt(arr[17].substring(3)), Integer.parseInt(arr[18].substring(3)), Integer.parseInt(arr[19].substring(3)), Integer.parseInt(arr[20].substring(3)), Integer.parseInt(arr[21].substring(3)), Integer.parseInt(arr[22].substring(4)), Integer.parseInt(arr[23].substring(4)), Integer.parseInt(arr[24].substring(4)), Integer.parseInt(arr[25].substring(4)), Integer.parseInt(arr[26].substring(4)), Integer.parseInt(arr[27].substring(4)), Integer.parseInt(arr[28].substring(4)), Integer.parseInt(arr[29].substring(4)), Integer.parseInt(arr[30].substring(4)),escape(customerId),escape(cid));

						db.execSQL(query);

					}

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	 
	
	public int getSeekLMSInfoCount(final String customerId, final String cid) throws Exception {
		if (!this.db.isOpen()) this.openDb();
		// SEEKLMS has no key on customerid and cid, so the count can exceed one.
		String query = "SELECT _id FROM SEEKLMS WHERE customerid='%s' AND cid='%s'";
		query = String.format(query, escape(customerId), escape(cid));

		Cursor cursor = this.db.rawQuery(query, null);

		int count = cursor.getCount();

		if (cursor != null) {
			cursor.close();
		}

		return count;

	}

	public ArrayList<HashMap<String, Object>> getSeekLMSInfoList(
			final String customerId) throws Exception {

		if (!this.db.isOpen()) this.openDb();
		// Returns the user, cid and st of every row of the customer, or null when there are none.
		String query = "SELECT userid, cid, st FROM SEEKLMS WHERE customerid='"
				+ escape(customerId) + "'";

		return this.CursorToDataTable(db.rawQuery(query, null));

	}

	public ArrayList<HashMap<String, Object>> getSeekLMSInfo(final String cid,
			final String customerId) throws Exception {

		if (!this.db.isOpen()) this.openDb();
		
		// Logs the whole table before the query; this does not affect the result.
		TableDump("SEEKLMS");
		String query = "SELECT  st FROM SEEKLMS WHERE  customerid='"
				+ escape(customerId) + "' AND cid='" + escape(cid) + "'";

		return this.CursorToDataTable(db.rawQuery(query, null));

	}

	public void setSeekLMSAdd(final String customerId, final String userId,
			final String cid, final String st) throws Exception {

		if (!this.db.isOpen()) this.openDb();
		
		// Always adds a new row, even when one already exists for the same keys; setSeekLMSUpdate
		// changes existing rows instead.
		String query = "INSERT INTO SEEKLMS ( customerid, userid, cid, st ) values ( '%s', '%s', '%s', '%s');";
		query = String.format(query, escape(customerId), escape(userId), escape(cid), escape(st));
		this.db.execSQL(query);

	}

	public void setSeekLMSUpdate(final String customerId, final String userId,
			final String cid, final String st) throws Exception {
		if (!this.db.isOpen()) this.openDb();
		
		// Also matches userid, so a row stored under another user is left unchanged; the table is
		// logged afterwards.
		String query = "UPDATE SEEKLMS SET st='%s' WHERE customerid='%s' AND userid='%s' AND cid='%s';";
		query = String.format(query, escape(st), escape(customerId), escape(userId), escape(cid));
		Logger.i("setSeekLMSUpdate==" + query);
		this.db.execSQL(query);
		
		TableDump("SEEKLMS");

	}

	public void deleteSeekLMSData(final String customerId, final String cid)
			throws Exception {

		if (!this.db.isOpen()) this.openDb();

		// Deletes the rows of every user for this customer and cid.
		this.db.delete("SEEKLMS", "customerid='" + escape(customerId) + "' AND cid='"
						+ escape(cid) + "'", null);

	}


	

	
}
