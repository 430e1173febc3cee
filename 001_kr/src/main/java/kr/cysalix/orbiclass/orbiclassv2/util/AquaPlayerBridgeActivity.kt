package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Intent
import android.os.Bundle

import com.ixlefen.aquaplayer.player.AquaWebPlayer
import com.ixlefen.player.activity.AquaActivity
import com.ixlefen.sdk.dao.Content

class AquaPlayerBridgeActivity : AquaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filePath    = intent.getStringExtra( "filePath" )
        // Throws if the content extra is missing, since the cast fails on null.
        val content     = intent.getParcelableExtra<Content>( "content" ) as Content
        val seekPos     = intent.getIntExtra( "seekPos", 0 )

        //Intent 객체 선언
        val intent = Intent(this, AquaWebPlayer::class.java)

        //로컬 파일 실행을 위한 file true 셋팅
        intent.putExtra("file", true)

        //파일 경로 셋팅
        intent.putExtra("filepath", filePath)
        // The player receives the path both raw and converted to a CDN URL.
        intent.putExtra("url", SystemManager().cdnPlayerUrl( filePath ) )

        //App에서 사용되는 userId 정보 셋팅
        intent.putExtra("userId", content.userid)
        intent.putExtra("customerid", content.customerid)

        //App에서 사용되는 contentid 정보 셋팅
        intent.putExtra("cid", content.cid.toString())

        //App에서 입력된 SeekPos 셋팅
        intent.putExtra("seekPos", seekPos)
        // The same seek position is sent under both "seekPos" and "pos".
        intent.putExtra("pos", seekPos)

        //Player Data전달 Intent
        setNativePlay( intent, false )

        //Intent Flag 셋팅
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        //Player 실행을 위한 startActivityForResult
        startActivityForResult( intent, APP_PLAYER )
    }

    /**
     * Passes the player's result straight back to this activity's caller and closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        setResult( resultCode, data )
        finish()
    }
}
