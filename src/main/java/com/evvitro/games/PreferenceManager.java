/*
 * Keeps the game's settings and round state as named integer and boolean values in one private
 * shared-preferences file, behind static getters and setters. onCreate runs when the application
 * object starts and fills the two static fields, so every accessor depends on it having run, since
 * those fields are null before that. Each setter writes one key through the shared editor and
 * commits at once. Each getter returns 0 or false when its key has never been written. The setter
 * and getter of each pair must use the same key string.
 */
package com.evvitro.games;

import android.app.Application;
import android.content.SharedPreferences;

public class PreferenceManager extends Application 
{

	static SharedPreferences preferences;
	/**
	 * One editor is shared by all setters, and each setter commits right after its put, so the
	 * value is written before the setter returns.
	 */
	static SharedPreferences.Editor prefEditor;
	/**
	 * Reset by onCreate; no method of this class reads it.
	 */
	public static String timeString;

	@Override
	public void onCreate() 
	{
		
		super.onCreate();
		timeString="";
		// Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
		preferences = getSharedPreferences("myGamePreferences", 0);
		prefEditor = preferences.edit();
	}
	
	public static void putSelect(int selectFor_TwoPlayer)
	{
		prefEditor.putInt("select",selectFor_TwoPlayer);
		// commit writes synchronously, so this and every other setter blocks the calling thread
		// until the write finishes.
		prefEditor.commit();
		
	}
	public static int getSelect()
	{
		return  preferences.getInt("select", 0);
	}
	
	public static void putPosition(int post)
	{
		prefEditor.putInt("pos",post);
		prefEditor.commit();
		
	}
	public static int getPosition()
	{
		return  preferences.getInt("pos", 0);
	}

	public static void puttxt(int t)
	{
		prefEditor.putInt("txt",t);
		prefEditor.commit();

	}
	public static int gettxt()
	{
		// The flag adapter writes 2 here after its second counted tap and refuses further taps
		// while it reads 2.
		return  preferences.getInt("txt", 0);
	}
	public static void putSelectFor_TwoPlayer(int tp)
	{
		prefEditor.putInt("tp",tp);
		prefEditor.commit();

	}
	public static int getSelectFor_TwoPlayer()
	{
		// Number of counted taps on the two-player pick screen; the flag adapter adds one per
		// counted tap.
		return  preferences.getInt("tp", 0);
	}
	public static void putPositionFor_TwoPlayer(int postwo)
	{
		prefEditor.putInt("postwo",postwo);
		prefEditor.commit();

	}
	public static int getPositionFor_TwoPlayer()
	{
		// First pick as a 1-based row position; 0 means none has been stored.
		return  preferences.getInt("postwo", 0);
	}
	public static void putPositionFor_Second(int sec)
	{
		prefEditor.putInt("sec",sec);
		prefEditor.commit();

	}
	public static int getPositionFor_Second()
	{
		return  preferences.getInt("sec", 0);
	}
	public static void putWins(int win)
	{
		prefEditor.putInt("win",win);
		prefEditor.commit();

	}
	public static int getWins()
	{
		return  preferences.getInt("win", 0);
	}
	public static void putWins1(int wins)
	{
		prefEditor.putInt("wins",wins);
		prefEditor.commit();

	}
	public static int getWins1()
	{
		return  preferences.getInt("wins", 0);
	}
	public static void putfwin(int abc)
	{
		prefEditor.putInt("abc",abc);
		prefEditor.commit();

	}
	public static int getfwin()
	{
		return  preferences.getInt("abc", 0);
	}
	public static void putswin(int def)
	{
		prefEditor.putInt("def",def);
		prefEditor.commit();

	}
	public static int getswin()
	{
		return  preferences.getInt("def", 0);
	}
	public static void putStart(int start)
	{
		prefEditor.putInt("start",start);
		prefEditor.commit();
	}
	public static int getStart()
	{
		return  preferences.getInt("start", 0);
	}

	public static void putStarttwoplayer(int pstp)
	{
		prefEditor.putInt("pstp",pstp);
		prefEditor.commit();
	}
	public static int getStarttwoplayer()
	{
		// Set to 2 by the flag adapter when it stores the second pick.
		return  preferences.getInt("pstp", 0);
	}

	public static void putWinLine(int test)
	{
		prefEditor.putInt("test",test);
		prefEditor.commit();
	}
	public static int getWinLine()
	{
		return  preferences.getInt("test", 0);
	}

	public static void putRefresh(int refresh)
	{
		prefEditor.putInt("refresh",refresh);
		prefEditor.commit();
	}
	public static int getRefresh()
	{
		return  preferences.getInt("refresh", 0);
	}

	public static void putbool(boolean t)
	{
		prefEditor.putBoolean("t",t);
		prefEditor.commit();
	}
	public static boolean getbool()
	{
		// Reads false until putbool is first called.
		return  preferences.getBoolean("t",false);
	}

	public static void putbool_maintainvar(int maintain)
	{
		prefEditor.putInt("maintain",maintain);
		prefEditor.commit();
	}
	public static int getbool_maintainvar()
	{
		return  preferences.getInt("maintain", 0);
	}
//===================================================================================  For singleplayer
public static void putboolFor_singlePlayer(boolean pfsp)
{
	prefEditor.putBoolean("pfsp",pfsp);
	prefEditor.commit();
}
	public static boolean getboolFor_singlePlayer()
	{
		return  preferences.getBoolean("pfsp",false);
	}

	public static void putbool_maintainvarFor_singlePlayer(int pmfsp)
	{
		prefEditor.putInt("pmfsp",pmfsp);
		prefEditor.commit();
	}
	public static int getbool_maintainvarFor_singlePlayer()
	{
		return  preferences.getInt("pmfsp", 0);
	}

	public static void putRate(int rate)
	{
		prefEditor.putInt("rate",rate);
		prefEditor.commit();
	}
	public static int getRate()
	{
		// Set to 2 by the rating dialog's rate button; reads 0 until then.
		return  preferences.getInt("rate", 0);
	}
	public static void putgameCount(int gc)
	{
		prefEditor.putInt("gc",gc);
		prefEditor.commit();
	}
	public static int getgameCount()
	{
		return  preferences.getInt("gc", 0);
	}
	public static void putcancle(int cancle)
	{
		prefEditor.putInt("cancle",cancle);
		prefEditor.commit();
	}
	public static int getcancle()
	{
		// Set to 1 by the rating dialog's cancel button.
		return  preferences.getInt("cancle", 0);
	}




}
