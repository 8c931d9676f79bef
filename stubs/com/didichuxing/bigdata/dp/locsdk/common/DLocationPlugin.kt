// Stand-in for the vendor location SDK's plugin contract (looked up by alias).
package com.didichuxing.bigdata.dp.locsdk.common

interface DLocationPlugin
