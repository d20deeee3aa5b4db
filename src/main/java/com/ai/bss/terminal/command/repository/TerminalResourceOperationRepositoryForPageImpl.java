/*
 * Pages through TerminalResourceOperation rows between two key entities using the inherited
 * HbaseEntityPageManager. The list form reads the page size from the caller's HbasePageInfo and
 * writes back the total count and a row key, so that object is both input and output. The map form
 * returns the raw pager result list, total size and page size under fixed string keys.
 */
package com.ai.bss.terminal.command.repository;

import com.ai.abc.jpa.hbase.HbaseEntityPageManager;
import com.ai.abc.jpa.hbase.model.HbaseDataPager;
import com.ai.bss.infrastructure.protocol.HbasePageInfo;
import com.ai.bss.terminal.command.model.TerminalResourceOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TerminalResourceOperationRepositoryForPageImpl extends HbaseEntityPageManager
		implements TerminalResourceOperationRepositoryForPage {
	private static final Logger  log = LoggerFactory.getLogger(TerminalResourceOperationRepositoryForPageImpl.class);

	@Override
	public List<TerminalResourceOperation> findTerminalResourceOperationPage(Object startDto, Object endDto, String objKey, HbasePageInfo page) {
 	 	HbaseDataPager hbaseDataPager=super.getHbaseDatasByPage(startDto, endDto, page.getPageSize(), objKey);
		//计算每页的开头，即起始RowKey
 		String rowkey="";
 		//判断data是否为空
 		if(hbaseDataPager.getHbaseDataResultList().size()!=0){
 			// This leaves rowkey as the key at index min(pageSize, rows)-1. For example, pageSize
 			// 20 with 25 rows gives index 19, and an empty result keeps the empty string.
 			for(int i=0;i<page.getPageSize()&&i<hbaseDataPager.getHbaseDataResultList().size();i++){
 				rowkey=hbaseDataPager.getHbaseDataResultList().get(i).getRowkey();
 			}
 		}

 		//得到数据总数
 		page.setTotalNumber(hbaseDataPager.getTotalSize());

 		//获取startRowKey
 		page.setRowKey(rowkey);
 		//获取数据
 		return hbaseDataPager.getList(TerminalResourceOperation.class);
	}

	@Override
	public Map<String, Object> findTerminalResourceOperationPage(Object startDto, Object endDto, int pageSize, String objKey,
			boolean isReversed) {
		Map<String, Object> result=new HashMap<String, Object>();
		HbaseDataPager hbaseDataPager = super.getHbaseDatasByPage(startDto, endDto, pageSize, objKey, isReversed);

 		// Callers read these three entries by their key names.
 		result.put("hbaseDataResultList", hbaseDataPager.getHbaseDataResultList());
 		result.put("totalSize", hbaseDataPager.getTotalSize());
 		result.put("pageSize", hbaseDataPager.getPageSize());
 		//获取数据
 		return result;
	}

}
