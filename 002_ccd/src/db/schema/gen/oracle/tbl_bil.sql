-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tbil_bil_billing_info
--

-- ===================================================================

drop table tbil_bil_billing_info cascade constraints;
create table tbil_bil_billing_info
( 
    bil_cmp_id                    number(9,0),
    bil_usage                     varchar2(256),
    bil_rate                      number(9,2)
)  ;


drop synonym bil;
create synonym bil for tbil_bil_billing_info;




