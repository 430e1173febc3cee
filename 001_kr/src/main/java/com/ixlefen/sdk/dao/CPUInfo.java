/*
 * Records the device's primary ABI and the text of /proc/cpuinfo, and while reading picks out the
 * processor name, features, architecture and revision into public fields. All of this happens in
 * the constructor, which fills cpu_info from getInfo and logs the results, so the fields are ready
 * once an instance exists.
 */
package com.ixlefen.sdk.dao;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 기기의 CPU 정보(/proc/cpuinfo)를 읽어서 기록하는 Class
 */
public class CPUInfo {
	public String cpu_info;

	public String abi;
	/**
	 * 프로세서 종류
	 */
	public String processor;
	
	/**
	 * 프로세서 Feature
	 */
	public String feature;

	/**
	 * 프로세서 Architecture
	 */
	public int architecture;

	/**
	 * 프로세서 revision
	 */
	public int revision;

	/**
	 * Constructor
	 */
	public CPUInfo() {

		// getInfo sets abi, processor, feature, architecture and revision as side effects; without
		// /proc/cpuinfo, cpu_info holds only the abi line and the other fields keep null or 0.
		cpu_info = getInfo();

		Log.d("duks", "cpu info\n" + cpu_info);
		Log.d("duks", "Processor:" + processor);
		Log.d("duks", "Features:" + feature);
		Log.d("duks", "CPU architecture:" + architecture);
		Log.d("duks", "CPU revision:" + revision);
	}

	private String getInfo() {
		
		StringBuffer sb = new StringBuffer();

		sb.append("abi: ").append(Build.CPU_ABI).append("\n");
	
		abi = Build.CPU_ABI;
		
		if (new File("/proc/cpuinfo").exists()) {

			BufferedReader br = null;

			try {
				
				br = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
				String aLine;
				
				while ((aLine = br.readLine()) != null) {
					
					// Prefixes match case-sensitively, so a lowercase "processor : 0" line does
					// not set processor; when a key repeats, the last matching line wins.
					if (aLine.startsWith("Processor")) {
						String[] pro = aLine.split(":"); // "Processor : ARMv7 Processor rev 3 (v7l) , index 1 is Processor information
						if (pro.length > 1) {
							processor = pro[1].trim();
						}
					}
					
					if (aLine.startsWith("Features")) {							
						// split cuts at every colon, so "Features : a:b" yields "a".
						String[] feat = aLine.split(":");
						if (feat.length > 1) {
							feature = feat[1].trim();
						}
					}
					
					if (aLine.startsWith("CPU architecture")) {							
						String[] arch = aLine.split(":");
						if (arch.length > 1) {
							// As with revision, a non-numeric value is caught and leaves
							// architecture at 0.
							try {
								architecture = Integer.parseInt(arch[1].trim());
							} catch (Exception e) {
								e.printStackTrace();
								architecture = 0;
							}
						}
					}
					
					if (aLine.startsWith("CPU revision")) {							
							String[] rev = aLine.split(":");
								if (rev.length > 1) {
								try {
									revision = Integer.parseInt(rev[1].trim());
								} catch (Exception e) {
									e.printStackTrace();
									revision = 0;
								}
							}
					}

					sb.append(aLine + "\n");
				}
				
				br.close();
				
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return sb.toString();
	}

}
